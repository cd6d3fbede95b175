package localdrive;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for Google Drive's storage (not reachable here): each account's Drive is a local
 * folder, its folders are directories and its files are files named by their titles. The mime
 * type and star of each item are kept in a hidden {@code .drive} file of its folder. An item's id
 * (shared by the Play Services stand-in and the REST server) is its path in the Drive, encoded.
 * Titles are unique within a folder: creating an item with a title in use replaces it.
 */
public final class LocalDrive {
    public static final String FOLDER_MIME = "application/vnd.google-apps.folder";
    public static final String ROOT_ID = "root";
    private static final String ATTRIBUTES = ".drive";
    private static final String TOKEN_PREFIX = "localdrive.token.";

    private LocalDrive() {
    }

    /** The folder that holds this account's Drive. */
    public static File folder(Context context, String accountName) {
        return new File(new File(context.getFilesDir(), "local-drive"), accountName);
    }

    /**
     * Lets the REST server open the Drive of a token. Kept in the system properties, so the
     * server finds it whichever class loader started it.
     */
    public static void registerToken(String token, File root) {
        System.setProperty(TOKEN_PREFIX + token, root.getAbsolutePath());
    }

    public static void revokeToken(String token) {
        System.clearProperty(TOKEN_PREFIX + token);
    }

    /** The Drive folder a token opens, or null for an unknown token. */
    public static File rootOf(String token) {
        String path = System.getProperty(TOKEN_PREFIX + token);
        return path == null ? null : new File(path);
    }

    public static String id(File root, File item) {
        String path = root.toURI().relativize(item.toURI()).getPath();
        if (path.isEmpty()) return ROOT_ID;
        if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(path.getBytes(StandardCharsets.UTF_8));
    }

    /** The existing item of this id, or null. */
    public static File item(File root, String id) {
        if (ROOT_ID.equals(id)) return root.isDirectory() ? root : null;
        String path;
        try {
            path = new String(Base64.getUrlDecoder().decode(id), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        for (String part : path.split("/")) {
            if (part.isEmpty() || part.equals(".") || part.equals("..") || part.equals(ATTRIBUTES)) return null;
        }
        File item = new File(root, path);
        return item.exists() ? item : null;
    }

    /** The items in a folder, by title. */
    public static List<File> children(File folder) {
        File[] files = folder.listFiles((dir, name) -> !name.equals(ATTRIBUTES));
        if (files == null) return new ArrayList<>();
        Arrays.sort(files);
        return new ArrayList<>(Arrays.asList(files));
    }

    /** The item a new title names in a folder; a title that is no plain name is refused. */
    public static File child(File folder, String title) throws IOException {
        if (title == null || title.isEmpty() || title.contains("/") || title.equals(".")
                || title.equals("..") || title.equals(ATTRIBUTES)) {
            throw new IOException("Invalid title: " + title);
        }
        return new File(folder, title);
    }

    public static String mimeType(File item) {
        if (item.isDirectory()) return FOLDER_MIME;
        return attributes(item).getProperty(item.getName() + ".mime", "application/octet-stream");
    }

    public static boolean starred(File item) {
        return Boolean.parseBoolean(attributes(item).getProperty(item.getName() + ".starred"));
    }

    public static void setAttributes(File item, String mimeType, boolean starred) throws IOException {
        Properties attributes = attributes(item);
        if (mimeType != null && !item.isDirectory()) attributes.setProperty(item.getName() + ".mime", mimeType);
        attributes.setProperty(item.getName() + ".starred", String.valueOf(starred));
        store(item, attributes);
    }

    /** Deletes an item for good (a folder with everything in it). */
    public static void delete(File item) throws IOException {
        File[] inside = item.listFiles();
        if (inside != null) {
            for (File f : inside) delete(f);
        }
        if (!item.delete()) throw new IOException("Could not delete " + item.getName());
        Properties attributes = attributes(item);
        if (attributes.remove(item.getName() + ".mime") != null | attributes.remove(item.getName() + ".starred") != null) {
            store(item, attributes);
        }
    }

    private static Properties attributes(File item) {
        Properties attributes = new Properties();
        File file = new File(item.getParentFile(), ATTRIBUTES);
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                attributes.load(in);
            } catch (IOException e) {
                // unreadable attributes read as none
            }
        }
        return attributes;
    }

    private static void store(File item, Properties attributes) throws IOException {
        try (OutputStream out = new FileOutputStream(new File(item.getParentFile(), ATTRIBUTES))) {
            attributes.store(out, null);
        }
    }
}
