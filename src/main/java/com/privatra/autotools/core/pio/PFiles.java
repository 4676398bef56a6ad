package com.privatra.autotools.core.pio;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * File helpers for scripts: read text and bytes, join paths, list a folder.
 */
public final class PFiles {

    private PFiles() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static String read(String path) {
        return read(new File(path));
    }

    public static String read(File file) {
        try {
            return read(new FileInputStream(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads the whole stream as UTF-8 and closes it.
     */
    public static String read(InputStream is) {
        return new String(readBytes(is), StandardCharsets.UTF_8);
    }

    public static byte[] readBytes(String path) {
        try {
            return readBytes(new FileInputStream(path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] readBytes(InputStream is) {
        try (InputStream in = is) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String join(String base, String path) {
        return new File(base, path).getPath();
    }

    /**
     * The full paths of the entries of a folder; empty when it is no folder.
     */
    public static String[] listDir(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return new String[0];
        }
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getPath();
        }
        return paths;
    }

    public static String getName(String path) {
        return new File(path).getName();
    }

    public static String getNameWithoutExtension(String path) {
        String name = getName(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
