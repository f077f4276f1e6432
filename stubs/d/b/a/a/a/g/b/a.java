/*
 * Stand-in for the Douyin SDK (with the names the project gives it), which no registry serves. A
 * sign-in service is not rebuilt here: the base of the requests.
 */
package d.b.a.a.a.g.b;

public abstract class a {
}
