/*
 * Stand-in for the Douyin SDK (with the names the project gives it), which no registry serves. A
 * sign-in service is not rebuilt here: the handler of what the Douyin app sends to an entry activity.
 */
package d.b.a.a.a.g.a;

import android.content.Intent;

public interface a {
    void onErrorIntent(Intent intent);

    void onReq(d.b.a.a.a.g.b.a baseRequest);

    void onResp(d.b.a.a.a.g.b.b_2 baseResponse);
}
