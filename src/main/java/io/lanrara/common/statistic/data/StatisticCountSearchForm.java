/*
 * Search criteria for count statistics: an optional date range, a list of service ids and a
 * service alias, set through the fluent withers or Lombok setters. getCacheKey folds these four
 * fields into one string, so equal criteria give equal keys. Fields inherited from
 * FieldsSearchForm take no part in the key.
 */
package io.lanrara.common.statistic.data;

import io.lanrara.common.jpa.domain.template.presentation.HasServiceMapping;
import io.lanrara.common.web.request.data.FieldsSearchForm;

import java.time.LocalDate;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
public class StatisticCountSearchForm extends FieldsSearchForm<StatisticCountSearchForm> implements HasServiceMapping<StatisticCountSearchForm> {

    protected LocalDate dateAt;
    protected LocalDate dateAtUntil;
    protected List<String> serviceIds;
    protected String serviceAlias;

    public StatisticCountSearchForm withDateAt(LocalDate dateAt) {
        this.dateAt = dateAt;
        return this;
    }
    public StatisticCountSearchForm withDateAtUntil(LocalDate dateAtUntil) {
        this.dateAtUntil = dateAtUntil;
        return this;
    }
    public StatisticCountSearchForm withServiceIds(List<String> serviceIds) {
        this.serviceIds = serviceIds;
        return this;
    }

    /**
     * The prefix always comes first, and each part is added only when present. Example: no dates,
     * serviceIds [a, b] and alias x give statistic-,a,b,x, while the ids listed as [b, a] give a
     * different key.
     */
    public String getCacheKey() {

        StringBuilder sb = new StringBuilder();
        sb.append("statistic-");

        if(this.dateAt != null) {
            sb.append("dateAt:").append(this.dateAt);
        }
        if(this.dateAtUntil != null) {
            sb.append(",dateAtUntil:").append(this.dateAtUntil);
        }
        if(CollectionUtils.isNotEmpty(serviceIds)) {
            for(String serviceId : serviceIds) {
                sb.append(",").append(serviceId);
            }
        }
        if(StringUtils.isNotEmpty(getServiceAlias())) {
            sb.append(",").append(getServiceAlias());
        }

        return sb.toString();
    }

}
