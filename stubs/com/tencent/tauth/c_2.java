/*
 * Stand-in for the QQ SDK (com.tencent.tauth, with the names the project gives it), which no
 * registry serves. A sign-in service is not rebuilt here: the listener of a login or share.
 */
package com.tencent.tauth;

public interface c_2 {
    /** The request failed. */
    void a(e_2 e);

    /** A warning, with its code. */
    void b(int i);

    /** The request completed; o is the QQ app's JSON reply. */
    void c(Object o);

    void onCancel();
}
