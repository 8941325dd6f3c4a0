package io.lanrara.stubs;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.core.ResolvableType;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * A STAND-IN for the platform's other services (micro-tenant, -customer, -cms, -event, -payment, -asset,
 * -template, -commerce-*), for runs and tests of this service. It is not the real services.
 * <p>
 * Its routes are read by reflection from this project's own *Endpoint and @FeignClient interfaces under
 * io.lanrara.endpoint (paths, HTTP methods, path variables, declared types). It reads a request as a Spring MVC
 * handler of that interface would: the body only where a parameter is a @RequestBody, an unannotated form from
 * the query string. Each interface has an in-memory store (id -> JSON tree) and every answer is computed from
 * the request and that store: a create stores the body (a POST create without one: its path variables and
 * parameters) under a new id, a find returns it, an update (or a cancel or close that is no DELETE) merges into
 * it, a delete removes it, a search lists the matching items; Boolean/Long/String answers are derived from both.
 * An answer carries what fits its declared type. Multipart uploads are stored as {name, size, tenantAlias}.
 * <p>
 * Run: stubs/run-services.sh (port: -Dstubs.port or STUBS_PORT, default 8090). Tests: start(0), port(), close().
 */
public final class PlatformServicesStandIn implements AutoCloseable {

    static final ObjectMapper JSON = Jackson2ObjectMapperBuilder.json()
            .featuresToDisable(SerializationFeature.FAIL_ON_EMPTY_BEANS, SerializationFeature.WRITE_DATES_AS_TIMESTAMPS).build();
    static final Set<String> PAGING = Set.of("page", "size", "pageSize", "pageNumber", "offset", "limit", "sort",
            "sorts", "sortBy", "sortType", "sortDirection", "direction", "orderBy", "totalCount", "totalPage", "paging");
    static final Object NOT_FOUND = new Object(), UNFIT = new Object();

    public record Route(Class<?> api, Method method, Set<String> verbs, String[] segs, int vars, int literals,
                 Class<?> type, boolean wrapped, boolean list, JavaType data, JavaType form, boolean readsBody, JavaType queryForm) {
        String pattern() { return String.join("/", segs).replaceAll("\\{[^}]*}", "{}"); }
    }

    record Call(String verb, String path, Map<String, String> vars, Map<String, List<String>> params, Object body) {}

    static final class Store {
        final Map<Long, Map<String, Object>> items = new LinkedHashMap<>();
        final AtomicLong seq = new AtomicLong();
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Route> routes;
    private final Map<Class<?>, Store> stores = new HashMap<>();
    private volatile boolean verbose;

    private PlatformServicesStandIn(int port) throws IOException {
        routes = scan(Thread.currentThread().getContextClassLoader());
        server = HttpServer.create(new InetSocketAddress(port), 0);
        executor = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stand-in"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on the given port (0 = any free port); close() stops it. */
    public static PlatformServicesStandIn start(int port) throws IOException {
        return new PlatformServicesStandIn(port);
    }

    public int port() { return server.getAddress().getPort(); }

    public List<Route> routes() { return routes; }

    /** Empties every store. */
    public synchronized void reset() { stores.clear(); }

    @Override
    public void close() { server.stop(0); executor.shutdownNow(); }

    public static void main(String[] args) throws IOException {
        ((Logger) LoggerFactory.getLogger("ROOT")).setLevel(Level.WARN);
        String port = System.getProperty("stubs.port", Objects.requireNonNullElse(System.getenv("STUBS_PORT"), "8090"));
        PlatformServicesStandIn s = start(Integer.parseInt(port));
        s.verbose = true;
        s.routes.forEach(r -> System.out.println((r.verbs.isEmpty() ? "*" : String.join(",", r.verbs)) + " /" + String.join("/", r.segs)
                + " -> " + r.api.getSimpleName() + "." + r.method.getName()));
        System.out.println("Platform services stand-in (not the real services): " + s.routes.size() + " routes on port " + s.port());
    }

    // ---- route table, by reflection ----

    static List<Route> scan(ClassLoader cl) throws IOException {
        PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver(cl);
        CachingMetadataReaderFactory readers = new CachingMetadataReaderFactory(resolver);
        TreeMap<String, Boolean> apis = new TreeMap<>(); // class name -> is a Feign client (endpoints go first)
        for (Resource res : resolver.getResources("classpath*:io/lanrara/endpoint/**/*.class")) {
            MetadataReader md = readers.getMetadataReader(res);
            boolean feign = md.getAnnotationMetadata().hasAnnotation("org.springframework.cloud.openfeign.FeignClient");
            String name = md.getClassMetadata().getClassName();
            if (md.getClassMetadata().isInterface() && !md.getAnnotationMetadata().isAnnotation() && (feign || name.endsWith("Endpoint"))) {
                apis.put(name, feign);
            }
        }
        List<String> names = new ArrayList<>(apis.keySet());
        names.sort(Comparator.comparing(apis::get));
        List<Route> routes = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (String name : names) {
            try {
                Class<?> api = Class.forName(name, false, cl);
                RequestMapping typeMapping = AnnotatedElementUtils.getMergedAnnotation(api, RequestMapping.class); // its own, not a parent's
                // Only the first type-level path is used. Spring MVC combines each method path
                // with every type-level path, so an interface that declares several prefixes is
                // served here under its first prefix alone.
                String prefix = typeMapping != null && typeMapping.value().length > 0 ? typeMapping.value()[0] : "";
                Method[] methods = api.getDeclaredMethods();
                Arrays.sort(methods, Comparator.comparing(Method::toGenericString));
                for (Method m : methods) {
                    RequestMapping mapping = AnnotatedElementUtils.findMergedAnnotation(m, RequestMapping.class);
                    if (mapping == null || Modifier.isStatic(m.getModifiers()) || m.isSynthetic()) {
                        continue;
                    }
                    Set<String> verbs = new TreeSet<>();
                    Arrays.stream(mapping.method()).forEach(v -> verbs.add(v.name()));
                    for (String path : mapping.value().length == 0 ? new String[]{""} : mapping.value()) {
                        Route r = route(api, m, verbs, prefix + "/" + path);
                        // When two interfaces declare the same HTTP methods and pattern, the first
                        // one seen silently wins: endpoints come before Feign clients, then
                        // classes go by name. Spring MVC would refuse to start on such an
                        // ambiguous mapping.
                        if (seen.add(verbs + " " + r.pattern())) {
                            routes.add(r);
                        }
                    }
                }
            } catch (Throwable e) { // an interface whose types are missing from the classpath
                System.err.println("stand-in: skipped " + name + ": " + e);
            }
        }
        routes.sort(Comparator.comparingInt(Route::vars).thenComparing(Comparator.comparingInt(Route::literals).reversed())
                .thenComparing(r -> r.verbs().isEmpty())); // a literal beats a variable, a named HTTP method beats any
        return routes;
    }

    static Route route(Class<?> api, Method m, Set<String> verbs, String path) {
        // A regex in a variable, such as {id:\d+}, is dropped here, so any segment matches that
        // variable. Spring MVC checks the segment against the regex.
        String[] segs = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty())
                .map(s -> s.startsWith("{") ? s.replaceAll(":.*}$", "}") : s).toArray(String[]::new);
        int vars = (int) Arrays.stream(segs).filter(s -> s.startsWith("{")).count();
        int literals = Arrays.stream(segs).filter(s -> !s.startsWith("{")).mapToInt(String::length).sum();
        ResolvableType rt = ResolvableType.forMethodReturnType(m);
        ResolvableType body = ResponseEntity.class.isAssignableFrom(rt.toClass()) ? rt.as(ResponseEntity.class).getGeneric(0) : rt;
        String bodyName = body.toClass().getSimpleName();
        boolean wrapped = bodyName.equals("ResponseWrapper"), list = bodyName.equals("ResponseListWrapper");
        ResolvableType data = wrapped || list ? body.getGeneric(0) : body;
        boolean readsBody = Arrays.stream(m.getParameters()).anyMatch(p -> p.isAnnotationPresent(RequestBody.class));
        JavaType queryForm = Arrays.stream(m.getParameters()) // a form without an annotation is bound from the query string
                .filter(p -> Arrays.stream(p.getAnnotations()).noneMatch(a -> a.annotationType().getPackageName().startsWith("org.springframework"))
                        && !BeanUtils.isSimpleProperty(p.getType()))
                .map(p -> JSON.constructType(p.getParameterizedType())).findFirst().orElse(null);
        return new Route(api, m, verbs, segs, vars, literals, data.toClass(), wrapped, list,
                JSON.constructType(data == ResolvableType.NONE ? Object.class : data.getType()), JSON.constructType(body.getGeneric(1).toClass()), readsBody, queryForm);
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String verb = ex.getRequestMethod();
            // URLDecoder does form decoding, so a '+' in the path becomes a space here. Spring
            // MVC's path decoding keeps it as '+'.
            String[] segs = Arrays.stream(ex.getRequestURI().getRawPath().split("/")).filter(s -> !s.isEmpty()).map(PlatformServicesStandIn::decode).toArray(String[]::new);
            Route route = null;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean trailingSlash = ex.getRequestURI().getRawPath().matches(".+/"); // matched by no Spring MVC 6 handler
            for (Route r : routes) {
                if (!trailingSlash && (r.verbs.isEmpty() || r.verbs.contains(verb)) && match(r.segs, segs, vars)) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                // A path that matches a route only under another HTTP method still gets 404 here.
                // Spring MVC answers 405 Method Not Allowed in that case.
                send(ex, 404, "application/json", JSON.writeValueAsBytes(wrapper(null, error(404, "No route for " + verb + " " + ex.getRequestURI().getPath()))));
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String contentType = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Content-Type"), "");
            Map<String, List<String>> params = parseQuery(ex.getRequestURI().getRawQuery());
            for (Parameter p : route.method.getParameters()) { // a declared @RequestHeader counts as a parameter
                RequestHeader h = AnnotatedElementUtils.findMergedAnnotation(p, RequestHeader.class);
                String header = h == null ? null : h.name().isEmpty() ? p.getName() : h.name();
                if (header != null && ex.getRequestHeaders().containsKey(header)) params.put(header, ex.getRequestHeaders().get(header));
            }
            if (verbose) {
                System.out.println(verb + " " + ex.getRequestURI() + " -> " + route.api.getSimpleName() + "." + route.method.getName());
            }
            Store store;
            synchronized (this) {
                store = stores.computeIfAbsent(route.api, k -> new Store());
            }
            synchronized (store) {
                if (contentType.startsWith("multipart/form-data")) {
                    upload(ex, route, store, params, raw, contentType);
                    return;
                }
                Call call = new Call(verb, ex.getRequestURI().getPath(), vars, params, route.readsBody ? parseBody(raw, contentType)
                        : route.queryForm != null ? bind(params, route.queryForm) : null);
                Object answer = answer(route, store, call);
                reply(ex, route, answer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", JSON.writeValueAsBytes(wrapper(null, error(500, String.valueOf(e)))));
        } finally {
            ex.close();
        }
    }

    static boolean match(String[] pattern, String[] segs, Map<String, String> vars) {
        vars.clear();
        if (pattern.length != segs.length) {
            return false;
        }
        for (int i = 0; i < segs.length; i++) {
            if (pattern[i].startsWith("{")) { // an {id} with more path after it names the parent, not the item: kept as parentId
                String name = pattern[i].substring(1, pattern[i].length() - 1);
                // Spring MVC binds the variable under its declared name. Here a non-final {id}
                // arrives as parentId, and that is the key locate and matching compare against the
                // stored fields.
                vars.put(name.equals("id") && i < segs.length - 1 ? "parentId" : name, segs[i]);
            } else if (!pattern[i].equals(segs[i])) {
                return false;
            }
        }
        return true;
    }

    /** The operation follows from the HTTP method, the method name and the declared return type. */
    Object answer(Route r, Store s, Call c) {
        String name = r.method.getName();
        Class<?> t = r.type;
        if (r.list) {
            return search(r, s, c);
        }
        if (t == String.class && name.toLowerCase().contains("export")) {
            return "/static/exports/" + r.api.getSimpleName() + "/" + matching(s, c, false).size() + "-items.xlsx";
        }
        if (named(name, "get", "find", "view", "retrieve", "search", "check", "validate", "exists", "is", "has", "resolve", "count", "generate")) {
            return read(r, s, c);
        }
        if (c.verb.equals("DELETE") || named(name, "delete", "remove", "archive")) {
            List<Map<String, Object>> removed = targets(s, c, true);
            removed.forEach(item -> s.items.values().remove(item));
            return t == Boolean.class || t == boolean.class ? !removed.isEmpty()
                    : Number.class.isAssignableFrom(t) ? removed.size() : removed.isEmpty() ? NOT_FOUND : removed.get(0);
        }
        if (c.verb.equals("PUT") || c.verb.equals("PATCH") || named(name, "update", "modify", "change", "set")) {
            List<Map<String, Object>> items = targets(s, c, false);
            for (Map<String, Object> item : items) {
                merge(item, c.body instanceof Map<?, ?> m ? m : Map.of());
                c.params.forEach((k, v) -> { if (!PAGING.contains(k)) item.put(k, scalar(v.get(0))); });
            }
            return t == Boolean.class || t == boolean.class ? !items.isEmpty() : items.isEmpty() ? NOT_FOUND : typed(t, items.get(0), items.get(0).get("id"));
        }
        Map<?, ?> body = c.body instanceof Map<?, ?> m ? m : c.body == null && c.verb.equals("POST") && named(name, "create") ? Map.of() : null;
        if ((c.verb.equals("POST") || named(name, "create", "add", "issue", "register", "save", "request")) && body != null) {
            Map<String, Object> item = new LinkedHashMap<>();
            merge(item, body);
            c.params.forEach((k, v) -> item.putIfAbsent(k, scalar(v.get(0))));
            item.putAll(c.vars);
            long id = s.seq.incrementAndGet();
            item.put("id", id);
            s.items.put(id, item);
            return t == Boolean.class || t == boolean.class ? Boolean.TRUE : typed(t, item, id);
        }
        return read(r, s, c);
    }

    /** A read: Boolean = whether it exists, number = how many match, String/T = what was found. */
    Object read(Route r, Store s, Call c) {
        Class<?> t = r.type;
        if (t == Boolean.class || t == boolean.class) {
            return locate(s, c) != null;
        }
        if (Number.class.isAssignableFrom(t) || t == int.class || t == long.class) {
            return matching(s, c, false).size();
        }
        if (Collection.class.isAssignableFrom(t) || t.isArray()) {
            return matching(s, c, false);
        }
        Map<String, Object> item = locate(s, c);
        if (t == String.class) {
            return item != null ? namedField(item, r.method.getName()) : echo(c);
        }
        return item == null ? NOT_FOUND : item;
    }

    static Object typed(Class<?> t, Map<String, Object> item, Object id) {
        if (t == Void.class || t == void.class) {
            return null;
        }
        return t == String.class ? String.valueOf(id) : Number.class.isAssignableFrom(t) || t == long.class || t == int.class ? id : item;
    }

    /** The matching items as the declared item type carries them (a text or number: the field the method names), with the form. */
    Map<String, Object> search(Route r, Store s, Call c) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> item : matching(s, c, false)) {
            Object fitted = fit(BeanUtils.isSimpleValueType(r.type) ? namedField(item, r.method.getName()) : item, r.data);
            if (fitted != UNFIT) {
                list.add(fitted);
            }
        }
        Map<String, Object> form = bind(c.params, r.form);
        if (c.body instanceof Map<?, ?> body) {
            merge(form, body);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        result.put("totalCount", list.size());
        result.put("totalPage", list.isEmpty() ? 0 : 1);
        result.put("searchForm", fit(form, r.form));
        result.put("error", null);
        return result;
    }

    /**
     * The items a change names: by the ids it carries (a delete also by identifiers, objects with an id), else the one
     * it locates; an update whose path or body names its item changes that one.
     */
    List<Map<String, Object>> targets(Store s, Call c, boolean delete) {
        Set<String> ids = new LinkedHashSet<>();
        if (c.body instanceof List<?> list) {
            list.forEach(v -> ids.add(String.valueOf(v)));
        } else if (c.body instanceof Map<?, ?> body) {
            body.forEach((k, v) -> {
                if (v instanceof List<?> list) {
                    list.forEach(x -> {
                        Object id = isIds(k) ? x : delete && x instanceof Map<?, ?> identifier ? identifier.get("id") : null;
                        if (id != null) ids.add(String.valueOf(id));
                    });
                }
            });
        }
        c.params.forEach((k, v) -> { if (isIds(k)) v.forEach(x -> ids.addAll(Arrays.asList(x.split(",")))); });
        boolean named = !c.vars.isEmpty() || c.body instanceof Map<?, ?> body && body.get("id") != null;
        List<Map<String, Object>> found = new ArrayList<>();
        if (ids.isEmpty() || !delete && named) {
            Optional.ofNullable(locate(s, c)).ifPresent(found::add);
        } else {
            ids.forEach(id -> Optional.ofNullable(byKey(s, null, id)).ifPresent(found::add));
        }
        return found;
    }

    static boolean isIds(Object key) {
        return key.equals("ids") || key.toString().endsWith("Ids") || key.toString().endsWith("Aliases");
    }

    /** The item the request names: by the last path variable, else by an "id" it carries, else by its fields. */
    Map<String, Object> locate(Store s, Call c) {
        String key = null, name = "id";
        if (!c.vars.isEmpty()) {
            name = new ArrayList<>(c.vars.keySet()).get(c.vars.size() - 1);
            key = c.vars.get(name);
        } else if (c.body instanceof Map<?, ?> body && body.get("id") != null) {
            key = String.valueOf(body.get("id"));
        } else if (c.params.containsKey("id")) {
            key = c.params.get("id").get(0);
        }
        if (key != null) {
            return byKey(s, name, key);
        }
        List<Map<String, Object>> found = matching(s, c, true);
        return found.isEmpty() ? null : found.get(0);
    }

    /** By id, failing that by the field the variable names, failing that by any text field equal to the key (an alias). */
    static Map<String, Object> byKey(Store s, String name, String key) {
        for (int pass = 0; pass < 3; pass++) {
            for (Map<String, Object> item : s.items.values()) {
                if (pass == 0 ? key.equals(String.valueOf(item.get("id")))
                        : pass == 1 ? name != null && key.equals(String.valueOf(item.get(name)))
                        : item.values().stream().anyMatch(v -> v instanceof String && key.equals(v))) {
                    return item;
                }
            }
        }
        return null;
    }

    /** Items whose fields equal the request's non-empty scalar values (path variables, parameters, body) they also have. */
    List<Map<String, Object>> matching(Store s, Call c, boolean needOneField) {
        Map<String, String> criteria = new LinkedHashMap<>();
        c.params.forEach((k, v) -> criteria.put(k, v.get(0)));
        if (c.body instanceof Map<?, ?> body) {
            body.forEach((k, v) -> { if (isScalar(v)) criteria.put(String.valueOf(k), String.valueOf(v)); });
        }
        criteria.putAll(c.vars);
        criteria.keySet().removeAll(PAGING);
        criteria.values().removeIf(String::isBlank);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> item : s.items.values()) {
            int compared = 0;
            boolean equal = true;
            for (Map.Entry<String, String> e : criteria.entrySet()) {
                if (item.get(e.getKey()) != null) {
                    compared++;
                    equal &= e.getValue().equals(String.valueOf(item.get(e.getKey())));
                }
            }
            if (equal && (compared > 0 || !needOneField)) {
                result.add(item);
            }
        }
        return result;
    }

    /** The item's field the method name mentions (findBoardIdFromArticle -> boardId), else its id. */
    static String namedField(Map<String, Object> item, String methodName) {
        String lower = methodName.toLowerCase();
        return item.keySet().stream().filter(k -> k.length() > 2 && lower.contains(k.toLowerCase()) && isScalar(item.get(k)))
                .max(Comparator.comparingInt(String::length)).map(k -> String.valueOf(item.get(k))).orElse(String.valueOf(item.get("id")));
    }

    static String echo(Call c) {
        if (c.body instanceof String text && !text.isBlank()) {
            return text;
        }
        if (c.body instanceof Map<?, ?> body) {
            for (Object v : body.values()) {
                if (isScalar(v) && !String.valueOf(v).isBlank()) {
                    return String.valueOf(v);
                }
            }
        }
        return c.params.values().stream().map(v -> v.get(0)).filter(v -> !v.isBlank()).findFirst()
                .orElse(c.vars.isEmpty() ? c.verb + " " + c.path : String.join("/", c.vars.values()));
    }

    // ---- multipart upload ----

    private void upload(HttpExchange ex, Route r, Store s, Map<String, List<String>> params, byte[] raw, String contentType) throws IOException {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        Map<String, String> fields = new LinkedHashMap<>();
        params.forEach((k, v) -> fields.put(k, v.get(0)));
        List<String[]> files = new ArrayList<>(); // {filename, content as ISO-8859-1 text}
        if (bm.find()) {
            String body = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : body.split(Pattern.quote("--" + bm.group(1)))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (part.startsWith("--") || headerEnd < 0) {
                    continue;
                }
                String headers = new String(part.substring(0, headerEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (file.find()) {
                    files.add(new String[]{file.group(1), content});
                } else if (name.find()) {
                    fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        if (files.isEmpty()) { // refused; where the answer has a wrapper, inside it as a find of nothing is
            send(ex, r.wrapped ? 200 : 400, "application/json", JSON.writeValueAsBytes(wrapper(null, error(400, "The upload carries no file part"))));
            return;
        }
        Map<String, Object> first = null;
        for (String[] f : files) {
            long id = s.seq.incrementAndGet();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", id);
            item.put("name", f[0]);
            item.put("size", f[1].length());
            item.put("tenantAlias", fields.get("tenantAlias"));
            item.put("url", "/static/assets/" + id + "/" + f[0]);
            s.items.put(id, item);
            first = first == null ? item : first;
        }
        Object answer = r.type == String.class
                ? (Boolean.parseBoolean(fields.get("returnId")) ? String.valueOf(first.get("id")) : first.get("url"))
                : first;
        reply(ex, r, answer);
    }

    // ---- JSON and HTTP helpers ----

    private void reply(HttpExchange ex, Route r, Object answer) throws IOException {
        if (r.type == Void.class || r.type == void.class) {
            answer = null;
        } else if (!r.list && answer != null && answer != NOT_FOUND) {
            Object fitted = fit(answer, r.data);
            answer = fitted == UNFIT ? null : fitted;
        }
        if (r.list || r.wrapped) {
            Object body = r.list ? answer
                    : answer == NOT_FOUND ? wrapper(null, error(404, "Not found in " + r.api.getSimpleName() + ": " + ex.getRequestURI()))
                    : wrapper(answer, null);
            send(ex, 200, "application/json", JSON.writeValueAsBytes(body));
        } else if (answer instanceof String text) {
            send(ex, 200, "text/plain;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/json", JSON.writeValueAsBytes(answer == NOT_FOUND ? null : answer));
        }
    }

    static Map<String, Object> wrapper(Object data, Map<String, Object> error) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("data", data);
        w.put("error", error);
        return w;
    }

    static Map<String, Object> error(int status, String message) {
        return new LinkedHashMap<>(Map.of("error", true, "status", status, "type", status == 404 ? "NOT_FOUND" : "STAND_IN_ERROR", "message", message));
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    static Object parseBody(byte[] raw, String contentType) throws IOException {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return null;
        }
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            Map<String, Object> form = new LinkedHashMap<>();
            parseQuery(text).forEach((k, v) -> form.put(k, scalar(v.get(0))));
            return form;
        }
        // A body that starts with { or [ is parsed as JSON whatever its Content-Type. So a
        // @RequestBody String sent as text/plain arrives as a map or list, where Spring MVC would
        // pass the raw text.
        if (contentType.contains("json") || text.startsWith("{") || text.startsWith("[")) {
            return JSON.readValue(text, Object.class);
        }
        return text;
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (!pair.isEmpty()) {
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq)), value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
        }
        return params;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void merge(Map<String, Object> into, Map<?, ?> from) {
        from.forEach((k, v) -> { if (v != null && !"id".equals(k)) into.put(String.valueOf(k), v); });
    }

    static Object scalar(String v) {
        return v.equals("true") || v.equals("false") ? Boolean.valueOf(v) : v.matches("-?\\d{1,18}") ? Long.valueOf(v) : v;
    }

    /** The value where the declared type can read it; else its fields or items that fit, or UNFIT. */
    static Object fit(Object value, JavaType type) {
        try {
            JSON.convertValue(value, type);
            return value;
        } catch (IllegalArgumentException e) {
            if (value instanceof List<?> list && (type.isCollectionLikeType() || type.isArrayType())) {
                return list.stream().map(v -> fit(v, type.getContentType())).filter(v -> v != UNFIT).toList();
            }
            if (value instanceof Map<?, ?> map && !type.isContainerType() && !BeanUtils.isSimpleValueType(type.getRawClass())) {
                Map<String, JavaType> declared = properties(type);
                Map<String, Object> fitted = new LinkedHashMap<>();
                map.forEach((k, v) -> {
                    Object f = declared.containsKey(String.valueOf(k)) ? fit(v, declared.get(String.valueOf(k))) : v;
                    if (f != UNFIT) fitted.put(String.valueOf(k), f);
                });
                return fitted;
            }
            return UNFIT;
        }
    }

    static Map<String, JavaType> properties(JavaType type) {
        Map<String, JavaType> declared = new HashMap<>();
        JSON.getDeserializationConfig().introspect(type).findProperties().forEach(p -> declared.put(p.getName(), p.getPrimaryType()));
        return declared;
    }

    /** Query parameters bound to a form of the declared type, as Spring MVC's binder does: a collection takes every value. */
    static Map<String, Object> bind(Map<String, List<String>> params, JavaType type) {
        Map<String, JavaType> declared = properties(type);
        Map<String, Object> form = new LinkedHashMap<>();
        params.forEach((k, v) -> {
            JavaType p = declared.get(k);
            // Spring MVC's binder converts each value to the property's declared type and ignores
            // parameters the form lacks. Here every parameter is kept and its type is guessed by
            // scalar, so "007" becomes the number 7 even for a text property.
            form.put(k, p != null && (p.isCollectionLikeType() || p.isArrayType()) ? v.stream().map(PlatformServicesStandIn::scalar).toList() : scalar(v.get(0)));
        });
        return form;
    }

    static boolean isScalar(Object v) {
        return v instanceof String || v instanceof Number || v instanceof Boolean;
    }

    static boolean named(String name, String... prefixes) {
        for (String p : prefixes) {
            if (name.startsWith(p) && (name.length() == p.length() || Character.isUpperCase(name.charAt(p.length())))) {
                return true;
            }
        }
        return false;
    }
}
