package io.lanrara.common.jpa.domain.template.presentation;

import java.io.Serializable;

/** Stands in for a user that does not exist. */
public class AnonymousUser implements UserProfile, Serializable {
}
