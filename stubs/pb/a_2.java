// Stand-in for Unity SCAR ad-loader type held by the SCAR adapter base (ScarAdapterBase); only its type is used.
package pb;

public class a_2 {
}
