/*
 * Gives static access to the TenantClientService bean for code outside Spring injection, passing
 * contract lookups and data export and import straight through.
 */
package io.lanrara.endpoint.tenant;

import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.tenant.data.ContractDTO;
import io.lanrara.tenant.security.data.DataExportDTO;
import io.lanrara.tenant.security.data.DataTransferDTO;

public class TenantClientHelper {

    private static TenantClientService tenantClientService;

    protected static TenantClientService getTenantClientService() {
        // The bean is fetched from ApplicationContextHolder on first use and cached in the static
        // field, so the context must be ready before the first call.
        if (tenantClientService == null) {
            tenantClientService = ApplicationContextHolder.getBean(TenantClientService.class);
        }
        return tenantClientService;
    }

    public static ContractDTO findContractByAlias(String tenantAlias, String alias) {
        return getTenantClientService().findContractByAlias(tenantAlias, alias);
    }

    public static DataExportDTO createDataExport(DataExportDTO dto) {
        return getTenantClientService().createDataExport(dto);
    }

    public static DataTransferDTO createDataImport(DataTransferDTO dto) {
        return getTenantClientService().createDataImport(dto);
    }

}
