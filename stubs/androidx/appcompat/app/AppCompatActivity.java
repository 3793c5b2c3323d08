// Stand-in for AndroidX AppCompatActivity: the readable name of the activity base f.o_2.
package androidx.appcompat.app;

public class AppCompatActivity extends f.o_2 {
}
