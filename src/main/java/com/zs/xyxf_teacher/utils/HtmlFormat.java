package com.zs.xyxf_teacher.utils;

/**
 * Wraps an html fragment for a WebView so that its images fit the screen width.
 */
public class HtmlFormat {

    public static String getNewContent(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>";
    }
}
