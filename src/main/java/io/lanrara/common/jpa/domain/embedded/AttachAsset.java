package io.lanrara.common.jpa.domain.embedded;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.apache.commons.lang3.StringUtils;

/** An asset attached to an entity, identified by its key on the asset service. */
@Embeddable
@Getter
@Setter
@NoArgsConstructor
public class AttachAsset implements Serializable {

    @Column(name = "ASSET_KEY")
    private String assetKey;

    public boolean validateAsset() {
        return StringUtils.isNotBlank(assetKey);
    }
}
