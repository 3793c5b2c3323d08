// Stand-in for Firebase's FirebaseInstallationsApi: the component key FirebaseApp.get looks up.
package ea;

public interface d_2 {
}
