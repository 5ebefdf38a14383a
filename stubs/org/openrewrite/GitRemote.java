/*
 * Stand-in for the maker's GitRemote type, which is not fetched here: only the nested Service enum
 * that RepositoryScmType maps onto.
 */
package org.openrewrite;

public class GitRemote {
    public enum Service {
        GitHub,
        Bitbucket,
        BitbucketCloud,
        GitLab,
        AzureDevOps
    }
}
