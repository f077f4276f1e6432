/*
 * Stand-in for the QQ SDK (com.tencent.tauth, with the names the project gives it), which no
 * registry serves. A sign-in service is not rebuilt here: an error, with its code in a and its message in b.
 */
package com.tencent.tauth;

public class e_2 {
    public int a;
    public String b;

    public e_2(int a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "code " + a + ": " + b;
    }
}
