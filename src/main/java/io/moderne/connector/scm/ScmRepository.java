/*
 * Immutable Lombok value describing a hosted repository: identity, host type, branch, visibility,
 * archive state, permissions and clone URL.
 */
package io.moderne.connector.scm;

import java.util.List;

import lombok.Value;

@Value
public class ScmRepository {
    String id;
    RepositoryScmType scmType;
    String name;
    String fullName;
    String defaultBranch;
    int commitsAhead;
    boolean isPrivate;
    boolean isArchived;
    List<ScmRepositoryPermission> permissions;
    String cloneUrl;
}
