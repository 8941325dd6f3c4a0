/*
 * Mutable, serializable payload for a change to a user: the action plus the user's identity,
 * contact, profile, site type, tenant and availability.
 */
package io.lanrara.common.user.domain.event;

import io.lanrara.common.event.EventAction;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** A change of a user, received from Kafka as JSON. */
@Getter
@Setter
@NoArgsConstructor
public class UserEvent implements Serializable {
    private String id;
    private EventAction action;
    private String loginName;
    private String name;
    private String nickname;
    private String emailAddress;
    private String phoneNumber;
    private String profile;
    /**
     * Site type is plain text here, unlike the SiteType enum used by the other user classes.
     */
    private String siteType;
    private String tenantAlias;
    /**
     * Boxed, so an event may leave availability unset as null.
     */
    private Boolean available;
}
