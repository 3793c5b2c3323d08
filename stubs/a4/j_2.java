// Stand-in for Unity SCAR signals collector type held by the SCAR adapter base (ScarAdapterBase); only its type is used.
package a4;

public class j_2 {
}
