/*
 * Renders a subset of SVG into an Android Picture in one pass. getSVGFromString walks the start
 * tags with a pull parser and starts recording at the first svg element, sized by its viewBox.
 * Each later element becomes a Path through shape and is painted by draw, fill first, then stroke.
 * attributes merges inline style into the attribute map and number reads numeric values; any
 * failure reaches callers as IllegalArgumentException.
 */
package com.zennotor.vcc.android.helpers.svg;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns SVG text into a Picture: path, rect, circle, ellipse, line, polygon and polyline elements,
 * each filled and stroked as its fill, stroke and stroke-width attributes (or its style) say.
 */
public final class SVGParser {

    /** The parsed drawing. */
    public static final class SVG {
        private final Picture picture;

        SVG(Picture picture) {
            this.picture = picture;
        }

        public Picture getPicture() {
            return picture;
        }
    }

    private SVGParser() {
    }

    public static SVG getSVGFromString(String svg) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(svg));
            Picture picture = new Picture();
            Canvas canvas = null;
            // Only start tags are handled. Tags such as g draw nothing themselves, but their
            // children are still visited, and they do not inherit the group's attributes.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                Map<String, String> a = attributes(parser);
                String tag = parser.getName();
                // Only the first svg tag starts recording. Elements before it are ignored, and a
                // later svg reaches shape, which returns null for it.
                if (tag.equals("svg") && canvas == null) {
                    RectF box = viewBox(a);
                    // Sizes round up, and the translate maps the viewBox origin to 0,0: viewBox 10
                    // 20 30.5 40 gives a 31 by 40 picture shifted by -10,-20.
                    canvas = picture.beginRecording((int) Math.ceil(box.width()), (int) Math.ceil(box.height()));
                    canvas.translate(-box.left, -box.top);
                } else if (canvas != null) {
                    Path path = shape(tag, a);
                    if (path != null) {
                        draw(canvas, path, a);
                    }
                }
            }
            // Thrown inside the try, so callers receive it as the cause of the SVG parse error
            // exception.
            if (canvas == null) {
                throw new IllegalArgumentException("No <svg> element");
            }
            picture.endRecording();
            return new SVG(picture);
        } catch (Exception e) {
            throw new IllegalArgumentException("SVG parse error", e);
        }
    }

    private static Map<String, String> attributes(XmlPullParser parser) {
        Map<String, String> a = new HashMap<>();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            a.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        // Style declarations are put after the attributes, so a fill in style replaces a fill
        // attribute. A part without a colon, or starting with one, is skipped; "fill:#f00; stroke
        // : none" gives fill #f00 and stroke none.
        String style = a.get("style");
        if (style != null) {
            for (String part : style.split(";")) {
                int colon = part.indexOf(':');
                if (colon > 0) {
                    a.put(part.substring(0, colon).trim(), part.substring(colon + 1).trim());
                }
            }
        }
        return a;
    }

    private static RectF viewBox(Map<String, String> a) {
        String vb = a.get("viewBox");
        if (vb != null) {
            // Trimming first keeps split from yielding an empty leading token; fewer than four
            // numbers throw and abort the parse.
            String[] v = vb.trim().split("[\\s,]+");
            float x = Float.parseFloat(v[0]);
            float y = Float.parseFloat(v[1]);
            return new RectF(x, y, x + Float.parseFloat(v[2]), y + Float.parseFloat(v[3]));
        }
        // Without a viewBox, a missing width or height defaults to 0, giving a zero-size picture.
        return new RectF(0, 0, number(a, "width", 0), number(a, "height", 0));
    }

    private static Path shape(String tag, Map<String, String> a) {
        Path path = new Path();
        switch (tag) {
            case "path":
                // A path without a d attribute yields null, so nothing is drawn for it.
                return a.containsKey("d") ? PathParser.createPathFromPathData(a.get("d")) : null;
            case "rect":
                float x = number(a, "x", 0);
                float y = number(a, "y", 0);
                path.addRect(x, y, x + number(a, "width", 0), y + number(a, "height", 0), Path.Direction.CW);
                return path;
            case "circle":
                path.addCircle(number(a, "cx", 0), number(a, "cy", 0), number(a, "r", 0), Path.Direction.CW);
                return path;
            case "ellipse":
                float cx = number(a, "cx", 0);
                float cy = number(a, "cy", 0);
                float rx = number(a, "rx", 0);
                float ry = number(a, "ry", 0);
                path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                return path;
            case "line":
                path.moveTo(number(a, "x1", 0), number(a, "y1", 0));
                path.lineTo(number(a, "x2", 0), number(a, "y2", 0));
                return path;
            case "polygon":
            case "polyline":
                // Numbers are read in pairs, and an odd trailing number is dropped. A missing or
                // empty points gives a single empty token, so the loop never runs and the path
                // stays empty.
                String[] p = a.getOrDefault("points", "").trim().split("[\\s,]+");
                for (int i = 0; i + 1 < p.length; i += 2) {
                    float px = Float.parseFloat(p[i]);
                    float py = Float.parseFloat(p[i + 1]);
                    if (i == 0) {
                        path.moveTo(px, py);
                    } else {
                        path.lineTo(px, py);
                    }
                }
                if (tag.equals("polygon")) {
                    path.close();
                }
                return path;
            default:
                return null;
        }
    }

    private static void draw(Canvas canvas, Path path, Map<String, String> a) {
        // A missing fill paints black, and only none skips the fill; a color that Color.parseColor
        // rejects throws and ends the whole parse.
        String fill = a.getOrDefault("fill", "#000000");
        if (!fill.equals("none")) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor(fill));
            canvas.drawPath(path, paint);
        }
        String stroke = a.get("stroke");
        // Stroke is drawn only when given, over the fill, with a width of 1 by default.
        if (stroke != null && !stroke.equals("none")) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor(stroke));
            paint.setStrokeWidth(number(a, "stroke-width", 1));
            canvas.drawPath(path, paint);
        }
    }

    private static float number(Map<String, String> a, String name, float fallback) {
        String v = a.get(name);
        // Trailing lowercase letters or a percent sign are stripped before parsing, so 12px reads
        // as 12 and 50% as 50.
        return v == null ? fallback : Float.parseFloat(v.replaceAll("[a-z%]+$", ""));
    }
}
