/*
 * Wraps an HTML fragment in a complete page whose head fixes the viewport to device width and caps
 * image width.
 */
package com.quatafen.huatu.util;

/**
 * 富文本片段包成完整网页：按屏幕宽度显示，图片不超出屏幕
 */
public class CommonUtil {

    private CommonUtil() {
    }

    public static String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;width:auto;height:auto;} body{margin:0;padding:0;word-wrap:break-word;}</style>"
                + "</head>";
        // A null fragment gives a page with an empty body instead of the text "null".
        return "<html>" + head + "<body>" + (bodyHTML == null ? "" : bodyHTML) + "</body></html>";
    }
}
