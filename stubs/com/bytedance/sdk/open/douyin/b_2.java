/*
 * Stand-in for the Douyin SDK (with the names the project gives it), which no registry serves. A
 * sign-in service is not rebuilt here: a share request, whose content is c.
 */
package com.bytedance.sdk.open.douyin;

import com.bytedance.sdk.open.douyin.model.ContactHtmlObject;

public class b_2 extends d.b.a.a.a.g.b.a {
    public ContactHtmlObject c;
}
