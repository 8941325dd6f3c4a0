package io.lanrara.common.extension;

import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import org.springframework.aop.support.AopUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.core.annotation.AnnotationUtils;

/**
 * Base of the extension manager beans: its handlers are the beans of type H annotated
 * {@code @RegisterExtensionHandler(manager = <this bean's name>)}, looked up on first use.
 */
public abstract class ExtensionManager<H> {

    private final ApplicationContext context;
    private final String name;
    private final Class<H> handlerType;
    private volatile List<H> handlers;

    protected ExtensionManager(ApplicationContext context, String name, Class<H> handlerType) {
        this.context = context;
        this.name = name;
        this.handlerType = handlerType;
    }

    public List<H> getHandlers() {
        if (handlers == null) {
            handlers = context.getBeansWithAnnotation(RegisterExtensionHandler.class).values().stream()
                    .filter(handlerType::isInstance)
                    .filter(bean -> name.equals(annotation(bean).manager()))
                    .sorted(Comparator.comparingInt(bean -> annotation(bean).priority()))
                    .map(handlerType::cast)
                    .toList();
        }
        return handlers;
    }

    private static RegisterExtensionHandler annotation(Object bean) {
        return AnnotationUtils.findAnnotation(AopUtils.getTargetClass(bean), RegisterExtensionHandler.class);
    }

    /**
     * Calls the handlers in order until one answers HANDLED_STOP. Returns HANDLED_STOP then,
     * HANDLED if any handler handled, else NOT_HANDLED.
     */
    protected ExtensionResultStatusType run(Function<H, ExtensionResultStatusType> call) {
        ExtensionResultStatusType status = ExtensionResultStatusType.NOT_HANDLED;
        for (H handler : getHandlers()) {
            ExtensionResultStatusType result = call.apply(handler);
            if (result == ExtensionResultStatusType.HANDLED_STOP) return result;
            if (result != null && result != ExtensionResultStatusType.NOT_HANDLED) status = ExtensionResultStatusType.HANDLED;
        }
        return status;
    }
}
