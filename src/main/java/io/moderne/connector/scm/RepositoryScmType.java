/*
 * Lists the source-control hosts a repository can live on, pairing each with the matching
 * OpenRewrite GitRemote service.
 */
package io.moderne.connector.scm;

import org.openrewrite.GitRemote;

public enum RepositoryScmType {
    GITHUB(GitRemote.Service.GitHub),
    BITBUCKET(GitRemote.Service.Bitbucket),
    BITBUCKET_CLOUD(GitRemote.Service.BitbucketCloud),
    GITLAB(GitRemote.Service.GitLab),
    AZURE_DEVOPS(GitRemote.Service.AzureDevOps);

    private final GitRemote.Service gitRemoteService;

    RepositoryScmType(GitRemote.Service gitRemoteService) {
        this.gitRemoteService = gitRemoteService;
    }

    /**
     * Returns the service fixed in the constant's declaration, one service per constant.
     */
    public GitRemote.Service toGitRemoteService() {
        return gitRemoteService;
    }
}
