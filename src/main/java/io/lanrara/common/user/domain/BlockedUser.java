/*
 * JPA entity stored in T_BLOCKED_USER and indexed by Hibernate Search, recording a block on a user
 * with a content text and an availability window. The user link comes from UserMappingImpl. The
 * conditional expression reads platform.config.common.built-in-user.enabled and counts as true
 * when the property is unset.
 */
package io.lanrara.common.user.domain;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.AuditCreated;
import io.lanrara.common.jpa.domain.template.AvailableDatetime;
import io.lanrara.common.jpa.domain.template.UserMapping;
import io.lanrara.common.jpa.domain.template.UserMappingImpl;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;

/** A block on one user for a period; either end may be open. */
@ConditionalOnExpression("${platform.config.common.built-in-user.enabled:true}")
@Entity
@Table(name = "T_BLOCKED_USER")
@Indexed
@Getter
@Setter
@NoArgsConstructor
public class BlockedUser extends UserMappingImpl implements UserMapping<BlockedUser>, AvailableDatetime, AuditCreated<BlockedUser>, Serializable {

    @Id
    @IdGenerator
    private Long id;

    /**
     * Holds up to 1000 characters. It is indexed as a generic field, so it can be matched in index
     * queries.
     */
    @Column(name = "CONTENT", length = 1000)
    @GenericField
    private String content;

    /**
     * The entity itself does not order the two ends. BlockRequestForm.validate fills a missing
     * start with the current time and requires the end to come after the start.
     */
    @Column(name = "AVAILABLE_AT")
    @GenericField
    private LocalDateTime availableAt;

    /**
     * Indexed like the start, so index queries can compare both ends of the window.
     */
    @Column(name = "AVAILABLE_UNTIL")
    @GenericField
    private LocalDateTime availableUntil;
}
