// Stand-in for Unity SCAR ad-loader type held by the SCAR adapter base (g_2); only its type is used.
package pb;

public class a_2 {
}
