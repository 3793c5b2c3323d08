// Stand-in for Google Mobile Ads request parameters (AdRequest.Builder's data): holds the request agent / tag.
package u5;

public class w1_2 {
    public String m;
}
