/*
 * Stand-in for the Douyin SDK (with the names the project gives it), which no registry serves. A
 * sign-in service is not rebuilt here: the Douyin app's answer to a share request.
 */
package com.bytedance.sdk.open.douyin;

public class c_2 extends d.b.a.a.a.g.b.b_2 {
    @Override
    public int getType() {
        return 4;
    }
}
