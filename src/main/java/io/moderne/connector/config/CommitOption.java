/*
 * Six named commit options, from Direct through None, selectable by name.
 */
package io.moderne.connector.config;

public enum CommitOption {
    Direct,
    Branch,
    Fork,
    PullRequest,
    ForkAndPullRequest,
    None
}
