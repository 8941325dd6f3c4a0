/*
 * A serializable summary record holding a Long id and a tenant alias, with Lombok accessors.
 */
package io.lanrara.event.report.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ReportSummaryDTO implements Serializable {
    private Long id;
    private String tenantAlias;
}
