/*
 * Extends OpenFeign's SpringMvcContract at three points: which interface methods become client
 * calls, how path prefixes and multi-method mappings are applied, and how unannotated parameters
 * are bound. The base class does the rest of the parsing.
 */
package io.lanrara.endpoint;

import feign.Feign;
import feign.MethodMetadata;
import feign.Request;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.cloud.openfeign.support.SpringMvcContract;
import org.springframework.core.annotation.MergedAnnotation;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

import static org.springframework.core.annotation.AnnotatedElementUtils.findMergedAnnotation;
import static org.springframework.core.annotation.AnnotatedElementUtils.getMergedAnnotation;

/**
 * The Feign contract of every client: a client may extend several endpoint interfaces, an endpoint's
 * type-level {@link RequestMapping} is the path prefix of the methods it declares, a mapping
 * with several HTTP methods is sent with the first, and a parameter without an annotation travels
 * as query parameters, as the services' Spring MVC handlers bind it: a simple value under its own
 * name, an object as {@link SpringQueryMap} sends it.
 */
@Component
public class PlatformFeignContract extends SpringMvcContract {

    @Override
    public List<MethodMetadata> parseAndValidateMetadata(Class<?> targetType) {
        // Entries are keyed by Feign.configKey, built from the client type and the method
        // signature, so a method reached through two endpoint interfaces is parsed once;
        // LinkedHashMap keeps the order of getMethods.
        Map<String, MethodMetadata> result = new LinkedHashMap<>();
        // getMethods returns the public methods of every superinterface as well, which is what
        // lets a client extend several endpoints.
        for (Method method : targetType.getMethods()) {
            // Object's methods, static methods and default methods are skipped, since they are not
            // mapped to HTTP calls.
            if (method.getDeclaringClass() == Object.class || Modifier.isStatic(method.getModifiers()) || method.isDefault()) {
                continue;
            }
            String configKey = Feign.configKey(targetType, method);
            // When a signature repeats, the first method seen is kept.
            if (!result.containsKey(configKey)) {
                result.put(configKey, parseAndValidateMetadata(targetType, method));
            }
        }
        return new ArrayList<>(result.values());
    }

    @Override
    protected void processAnnotationOnClass(MethodMetadata data, Class<?> clz) {
        // When the type has a RequestMapping, the base type-level handling is skipped; the prefix
        // is applied per method below, from the interface that declares it.
        if (findMergedAnnotation(clz, RequestMapping.class) == null) {
            super.processAnnotationOnClass(data, clz);
        }
    }

    @Override
    protected void processAnnotationOnMethod(MethodMetadata data, Annotation methodAnnotation, Method method) {
        if (methodAnnotation instanceof RequestMapping || methodAnnotation.annotationType().isAnnotationPresent(RequestMapping.class)) {
            // This reads the mapping of the declaring interface, not of the client, so a method
            // declared in an interface mapped to "/customers" gets that prefix even inside a
            // client that extends several interfaces.
            RequestMapping typeMapping = getMergedAnnotation(method.getDeclaringClass(), RequestMapping.class);
            if (typeMapping != null && typeMapping.value().length > 0) {
                // Passing true appends to the template's current uri instead of replacing it.
                data.template().uri(typeMapping.value()[0], true);
            }
            // This is not null, since the annotation is a RequestMapping or carries one.
            RequestMapping mapping = findMergedAnnotation(method, RequestMapping.class);
            // With several HTTP methods the mapping is applied here and the base step is skipped.
            // Example: method {GET, POST} and value "list" under "/customers" sends GET to
            // "/customers/list".
            if (mapping.method().length > 1) {
                data.template().method(Request.HttpMethod.valueOf(mapping.method()[0].name()));
                if (mapping.value().length > 0 && !mapping.value()[0].isEmpty()) {
                    data.template().uri(StringUtils.prependIfMissing(mapping.value()[0], "/"), true);
                }
                // Starts an empty index-to-expander map, which parameter processing then adds to.
                data.indexToExpander(new LinkedHashMap<>());
                return;
            }
        }
        super.processAnnotationOnMethod(data, methodAnnotation, method);
    }

    @Override
    protected boolean processAnnotationsOnParameter(MethodMetadata data, Annotation[] annotations, int paramIndex) {
        // The base binds the parameters it recognises first; true means it bound this one.
        if (super.processAnnotationsOnParameter(data, annotations, paramIndex)) {
            return true;
        }
        // Annotations are matched by package name, so any annotation from Spring's web bind
        // annotation package leaves the parameter to the body.
        if (Arrays.stream(annotations).anyMatch(a -> a.annotationType().getPackageName().equals(RequestBody.class.getPackageName()))) {
            return false; // @RequestBody, or @ModelAttribute of a multipart form: the body
        }
        Class<?> type = data.method().getParameterTypes()[paramIndex];
        // Example: a Long or String parameter is bound as @RequestParam under its parameter name,
        // while a form object is expanded by SpringQueryMap into one query parameter per property.
        Class<? extends Annotation> binding = BeanUtils.isSimpleProperty(type) ? RequestParam.class : SpringQueryMap.class;
        // synthesize builds an annotation instance with default attributes, and the base then
        // binds the parameter as if it carried that annotation.
        return super.processAnnotationsOnParameter(data, new Annotation[]{MergedAnnotation.of(binding).synthesize()}, paramIndex);
    }
}
