/* Stand-in for the native library hello-jnicallback that Globaldata loads: adsdata() and qurekaphoto()
 * return the app-data server URLs given as the JVM system properties app.adsdata.url and
 * app.qurekaphoto.url (an empty string when unset). It decodes nothing. */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

JNIEXPORT jstring JNICALL
Java_com_zenveren_findnewfriend_randomfriend_ASds_Globaldata_adsdata(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return property(env, "app.adsdata.url");
}

JNIEXPORT jstring JNICALL
Java_com_zenveren_findnewfriend_randomfriend_ASds_Globaldata_qurekaphoto(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return property(env, "app.qurekaphoto.url");
}
