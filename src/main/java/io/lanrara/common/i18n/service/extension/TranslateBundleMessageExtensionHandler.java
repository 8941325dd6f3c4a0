/*
 * Resolves a message code to a translated value for the current tenant and language, as a
 * resource-bundle message extension handler. It reads a per-tenant, per-language cache first. On a
 * miss it asks TranslateService, falls back to the code itself when the answer is empty, and
 * caches that result. A result equal to the code is reported as NOT_HANDLED so other handlers may
 * still resolve it, while any other value stops the chain.
 */
package io.lanrara.common.i18n.service.extension;

import io.lanrara.common.extension.ExtensionResultHolder;
import io.lanrara.common.extension.ExtensionResultStatusType;
import io.lanrara.common.extension.RegisterExtensionHandler;
import io.lanrara.common.i18n.service.TranslateCacheHelper;
import io.lanrara.common.i18n.service.TranslateService;
import io.lanrara.common.tenant.TenantHelper;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;

/**
 * <pre>
 *  기본 동작에 영향을 주지 않으려면 platform.config.common.built-in-translation.enabled 이값을 false로 지정
 * </pre>
 */

@ConditionalOnExpression("${platform.config.common.built-in-translation.enabled:true}")
@RegisterExtensionHandler(manager = "rcmResourceBundleMessageExtensionManager", priority = 100)
public class TranslateBundleMessageExtensionHandler implements ResourceBundleMessageExtensionHandler {

    private final TranslateService translateService;

    public TranslateBundleMessageExtensionHandler(TranslateService translateService) {
        this.translateService = translateService;
    }

    @Override
    public ExtensionResultStatusType resolveMessageCode(String code, Locale locale, ExtensionResultHolder<String> erh) {
        String tenantAlias = TenantHelper.getTenantAliasFromWebRequestContext();
        // Only the language part is used, so locales such as ko_KR and ko share one cache entry
        // and one translation.
        String localeCode = locale.getLanguage();
        String value = TranslateCacheHelper.getCachedData(tenantAlias, localeCode, code);
        if (value != null) {
            erh.setResult(value);
        }
        else{
            value = translateService.getTranslatedValue(tenantAlias, localeCode, code, null);
            value = StringUtils.isEmpty(value) ? code : value;
            erh.setResult(value);
            // The fallback code is cached too, so a repeat lookup of an untranslated code is
            // answered from the cache and never reaches the service again.
            TranslateCacheHelper.putCacheData(tenantAlias, localeCode, code, value);
        }
        return StringUtils.equals(value, code) ? ExtensionResultStatusType.NOT_HANDLED : ExtensionResultStatusType.HANDLED_STOP;
    }
}
