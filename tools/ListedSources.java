import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Usage: java ListedSources.java LIST SRC_ROOT OUT_DIR
 * Mirrors into OUT_DIR (as symbolic links) the .kt and .java files of SRC_ROOT that LIST names:
 * one folder or file a line, relative to SRC_ROOT, '#' starts a comment. A piece named
 * A.2.java or A.2.kt is never taken: its lines belong in A. The build compiles OUT_DIR only.
 */
public class ListedSources {
    public static void main(String[] a) throws IOException {
        Path list = Paths.get(a[0]), src = Paths.get(a[1]).toAbsolutePath(), out = Paths.get(a[2]);
        deleteTree(out);
        Files.createDirectories(out);
        int n = 0;
        for (String line : Files.readAllLines(list)) {
            String entry = line.replaceAll("#.*", "").trim().replaceAll("/+$", "");
            if (entry.isEmpty()) continue;
            Path p = src.resolve(entry).normalize();
            if (!Files.exists(p)) throw new FileNotFoundException(list + ": no such file or folder: " + entry);
            List<Path> files;
            try (Stream<Path> s = Files.walk(p)) {
                files = s.filter(Files::isRegularFile).filter(ListedSources::isSource).collect(Collectors.toList());
            }
            for (Path f : files) {
                Path link = out.resolve(src.relativize(f));
                if (Files.exists(link, LinkOption.NOFOLLOW_LINKS)) continue;
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, f);
                n++;
            }
        }
        System.out.println("[sources] " + n + " listed file(s) -> " + out);
    }

    static boolean isSource(Path f) {
        String name = f.getFileName().toString();
        return (name.endsWith(".kt") || name.endsWith(".java")) && !name.matches("[^.]+\\.\\d+\\.(kt|java)");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
