/*
 * Turns the template REST contract into a Feign proxy aimed at the service named micro-template,
 * with request encoding set by FeignUploadConfig; registration depends on the condition declared
 * in AssetFeignClient.
 */
package io.lanrara.endpoint.template;

import io.lanrara.endpoint.FeignInitialConfig;
import io.lanrara.endpoint.FeignUploadConfig;
import io.lanrara.endpoint.asset.AssetFeignClient;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

@Conditional(AssetFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-template", configuration = FeignUploadConfig.class)
public interface TemplateFeignClient extends TemplateEndpoint {
	/**
	 * Its answer comes wholly from a FeignClientCondition built with the asset key and the given
	 * flags.
	 */
	class FeignEnabled implements Condition {
		@Override
		public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
			return new FeignInitialConfig.FeignClientCondition(context, "asset", "false", "false", false).matches();
		}
	}

}
