// Stand-in for SVGAPlayer's SVGAVideoEntity (com.github.yyued:SVGAPlayer-Android is not served): a decoded
// animation, of which the stand-in keeps only its timing (frames per second and frame count). It reads them from
// an SVGA 2 file (zlib-compressed protobuf: MovieEntity field 2 = params, whose field 3 = fps, 4 = frames) or an
// SVGA 1 file (a zip whose movie.spec JSON has movie.fps and movie.frames); the images and shapes are not read.
package com.opensource.svgaplayer;

import com.google.protobuf.CodedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.json.JSONException;
import org.json.JSONObject;

public class SVGAVideoEntity {
    final int fps;
    final int frames;

    SVGAVideoEntity(int fps, int frames) throws IOException {
        if (fps <= 0 || frames <= 0) throw new IOException("no animation in the file");
        this.fps = fps;
        this.frames = frames;
    }

    static SVGAVideoEntity decode(byte[] bytes) throws IOException {
        if (bytes.length > 1 && bytes[0] == 'P' && bytes[1] == 'K') return decodeZip(bytes);
        CodedInputStream movie = CodedInputStream.newInstance(readAll(new InflaterInputStream(new ByteArrayInputStream(bytes))));
        for (int tag; (tag = movie.readTag()) != 0; ) {
            if (tag != (2 << 3 | 2)) {
                movie.skipField(tag);
                continue;
            }
            CodedInputStream params = CodedInputStream.newInstance(movie.readByteArray());
            int fps = 0, frames = 0;
            for (int t; (t = params.readTag()) != 0; ) {
                if (t == (3 << 3)) fps = params.readInt32();
                else if (t == (4 << 3)) frames = params.readInt32();
                else params.skipField(t);
            }
            return new SVGAVideoEntity(fps, frames);
        }
        throw new IOException("no movie params");
    }

    private static SVGAVideoEntity decodeZip(byte[] bytes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (!entry.getName().equals("movie.spec")) continue;
                JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                return new SVGAVideoEntity(movie.getInt("fps"), movie.getInt("frames"));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        throw new IOException("no movie.spec");
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
