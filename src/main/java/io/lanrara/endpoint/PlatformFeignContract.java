package io.lanrara.endpoint;

import feign.Feign;
import feign.MethodMetadata;
import feign.Request;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.cloud.openfeign.support.SpringMvcContract;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;

import static org.springframework.core.annotation.AnnotatedElementUtils.findMergedAnnotation;
import static org.springframework.core.annotation.AnnotatedElementUtils.getMergedAnnotation;

/**
 * The Feign contract of every client: a client may extend several endpoint interfaces, an endpoint's
 * type-level {@link RequestMapping} is the path prefix of the methods it declares, and a mapping
 * with several HTTP methods is sent with the first.
 */
@Component
public class PlatformFeignContract extends SpringMvcContract {

    @Override
    public List<MethodMetadata> parseAndValidateMetadata(Class<?> targetType) {
        Map<String, MethodMetadata> result = new LinkedHashMap<>();
        for (Method method : targetType.getMethods()) {
            if (method.getDeclaringClass() == Object.class || Modifier.isStatic(method.getModifiers()) || method.isDefault()) {
                continue;
            }
            String configKey = Feign.configKey(targetType, method);
            if (!result.containsKey(configKey)) {
                result.put(configKey, parseAndValidateMetadata(targetType, method));
            }
        }
        return new ArrayList<>(result.values());
    }

    @Override
    protected void processAnnotationOnClass(MethodMetadata data, Class<?> clz) {
        if (findMergedAnnotation(clz, RequestMapping.class) == null) {
            super.processAnnotationOnClass(data, clz);
        }
    }

    @Override
    protected void processAnnotationOnMethod(MethodMetadata data, Annotation methodAnnotation, Method method) {
        if (methodAnnotation instanceof RequestMapping || methodAnnotation.annotationType().isAnnotationPresent(RequestMapping.class)) {
            RequestMapping typeMapping = getMergedAnnotation(method.getDeclaringClass(), RequestMapping.class);
            if (typeMapping != null && typeMapping.value().length > 0) {
                data.template().uri(typeMapping.value()[0], true);
            }
            RequestMapping mapping = findMergedAnnotation(method, RequestMapping.class);
            if (mapping.method().length > 1) {
                data.template().method(Request.HttpMethod.valueOf(mapping.method()[0].name()));
                if (mapping.value().length > 0) {
                    data.template().uri(StringUtils.prependIfMissing(mapping.value()[0], "/"), true);
                }
                data.indexToExpander(new LinkedHashMap<>());
                return;
            }
        }
        super.processAnnotationOnMethod(data, methodAnnotation, method);
    }
}
