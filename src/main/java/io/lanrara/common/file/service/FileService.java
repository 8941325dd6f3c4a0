package io.lanrara.common.file.service;

public class FileService {

    // Path under which locally stored files are served (see EndpointPrefix).
    private static final String STATIC_RESOURCE_PREFIX = "/static-resources";

    public static String getStaticResourcePrefix() {
        return STATIC_RESOURCE_PREFIX;
    }
}
