// Stand-in for AndroidX AppCompatWindowCallback (type of AppCompatDelegateImpl.J): holds the action bar's menu callback.
package f;

public class f0_2 {
    public Object y;
}
