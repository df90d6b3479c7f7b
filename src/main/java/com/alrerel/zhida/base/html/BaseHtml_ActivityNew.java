/*
 * A concrete HtmlActivityNew that picks URL mode and returns null from LoadUrl.
 */
package com.alrerel.zhida.base.html;

public class BaseHtml_ActivityNew extends HtmlActivityNew {

    @Override
    protected boolean IsUrl() {
        return true;
    }

    @Override
    protected String LoadUrl() {
        return null;
    }

}
