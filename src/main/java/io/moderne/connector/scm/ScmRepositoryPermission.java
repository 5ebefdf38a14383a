/*
 * Access levels listed in a repository's permissions.
 */
package io.moderne.connector.scm;

public enum ScmRepositoryPermission {
    PUSH, PULL
}
