/*
 * A serializable holder of a single tenant alias, with Lombok accessors and a no-arg constructor.
 */
package io.lanrara.event.report.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ReportTargetCache implements Serializable {
    private String tenantAlias;
}
