/*
 * Wraps a file on disk as an in-memory Spring MultipartFile. The file is read once into a byte
 * array, and a private record serves every multipart method from those bytes.
 */
package io.lanrara.common.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.springframework.web.multipart.MultipartFile;

public class FileUtil {

    /** Reads the file into a multipart file under the part name "file", the name the upload routes take. */
    public static MultipartFile getMultipartFileFromFile(File file) throws IOException {
        // The whole file is loaded into memory, and a missing or unreadable file throws
        // IOException.
        byte[] bytes = Files.readAllBytes(file.toPath());
        // probeContentType returns null when it cannot tell the type, and application/octet-stream
        // is then used.
        String contentType = Files.probeContentType(file.toPath());
        return new BytesMultipartFile(file.getName(), contentType != null ? contentType : "application/octet-stream", bytes);
    }

    private record BytesMultipartFile(String originalFilename, String contentType, byte[] bytes) implements MultipartFile {

        @Override
        public String getName() {
            return "file";
        }

        @Override
        public String getOriginalFilename() {
            return originalFilename;
        }

        @Override
        public String getContentType() {
            return contentType;
        }

        @Override
        public boolean isEmpty() {
            // A zero-byte file gives a zero-length array, so isEmpty returns true.
            return bytes.length == 0;
        }

        @Override
        public long getSize() {
            return bytes.length;
        }

        @Override
        public byte[] getBytes() {
            // Returns the record's own array, not a copy.
            return bytes;
        }

        @Override
        public InputStream getInputStream() {
            // Each call returns a new stream positioned at the first byte, so the content can be
            // read more than once.
            return new ByteArrayInputStream(bytes);
        }

        @Override
        public void transferTo(File dest) throws IOException {
            // Files.write with default options creates or truncates the destination and then
            // writes every byte.
            Files.write(dest.toPath(), bytes);
        }
    }
}
