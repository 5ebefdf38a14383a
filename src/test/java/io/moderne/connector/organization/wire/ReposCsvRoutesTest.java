package io.moderne.connector.organization.wire;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class ReposCsvRoutesTest {

    @Test
    void sourceIdIsSha256OfSourceUri() {
        assertThat(ReposCsvRoutes.sourceIdFor("s3://bucket/repos.csv"))
                .isEqualTo("7ceed5c181c7a86964740a68adb6a46a6694904fee3a383ece9a164fd1c54843");
    }
}
