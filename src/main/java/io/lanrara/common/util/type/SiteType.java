package io.lanrara.common.util.type;

/** The site a user account belongs to: the admin console or the front site. */
public enum SiteType {
    ADMIN, FRONT
}
