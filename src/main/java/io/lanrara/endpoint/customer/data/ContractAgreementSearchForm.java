/*
 * Holds the two optional filters for a contract agreement search, a ContractType and a free-text
 * taxonomy, as a serializable bean whose accessors, constructors, equality and toString come from
 * Lombok. The with-methods let callers chain filter settings.
 */
package io.lanrara.endpoint.customer.data;

import io.lanrara.common.documentation.RestData;
import io.lanrara.common.documentation.RestDataField;
import io.lanrara.tenant.service.type.ContractType;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
@RestData(
        name = "약관 정보 검색 폼",
        description = "약관 정보 검색 폼"
)
public class ContractAgreementSearchForm implements Serializable {
    @RestDataField(
            name = "약관 타입",
            description = "약관 타입. 회원 가입 (REGIST_MEMBER), 마케팅 (MARKETING), 기타 (ETC) 로 구분되어 있다.",
            example = "REGIST_MEMBER"
    )
    protected ContractType contractType;
    @RestDataField(
            name = "분류",
            description = "분류",
            example = "개인정보보호"
    )
    protected String taxonomy;

    /**
     * Sets the field on this same instance and returns it rather than a copy, so chaining changes
     * the form it starts from.
     */
    public ContractAgreementSearchForm withContractType(ContractType contractType) {
        this.contractType = contractType;
        return this;
    }

    public ContractAgreementSearchForm withTaxonomy(String taxonomy) {
        this.taxonomy = taxonomy;
        return this;
    }
}
