/*
 * Stand-in for the engine library libmypopstar.so (cocos2d-x and the game), which
 * is not here. It implements the GameJni natives that the Java side calls: what a
 * setter hands it is kept for GameJni's matching getter, giftPackageSuccess sets
 * what giftPackageState reads, and each other call prints one line on stderr.
 * It renders nothing.
 */
#include <jni.h>
#include <stdio.h>

#define NATIVE(type, name) JNIEXPORT type JNICALL Java_com_cn_zenrinix_GameJni_##name

static jfloat timeDifficulty, stepDifficulty, classicDifficulty;
static jint bannerHeight;
static jboolean giftPackageBought;

static void say(const char *call)
{
	fprintf(stderr, "mypopstar: %s\n", call);
	fflush(stderr);
}

static void sayFlag(const char *call, jboolean flag)
{
	fprintf(stderr, "mypopstar: %s %s\n", call, flag ? "true" : "false");
	fflush(stderr);
}

static void sayString(JNIEnv *env, const char *call, jstring value)
{
	const char *chars = value ? (*env)->GetStringUTFChars(env, value, NULL) : NULL;
	fprintf(stderr, "mypopstar: %s %s\n", call, chars ? chars : "(null)");
	fflush(stderr);
	if (chars)
		(*env)->ReleaseStringUTFChars(env, value, chars);
}

NATIVE(void, init)(JNIEnv *env, jclass cls, jstring packageName) { sayString(env, "init", packageName); }
NATIVE(void, setVersion)(JNIEnv *env, jclass cls, jstring version) { sayString(env, "setVersion", version); }
NATIVE(void, setAboutInfo)(JNIEnv *env, jclass cls, jstring info) { sayString(env, "setAboutInfo", info); }
NATIVE(void, paySuccess)(JNIEnv *env, jclass cls, jstring data) { sayString(env, "paySuccess", data); }

NATIVE(void, setMoreVisible)(JNIEnv *env, jclass cls, jboolean v) { sayFlag("setMoreVisible", v); }
NATIVE(void, setAboutInfoVisible)(JNIEnv *env, jclass cls, jboolean v) { sayFlag("setAboutInfoVisible", v); }
NATIVE(void, setFenxiangVisible)(JNIEnv *env, jclass cls, jboolean v) { sayFlag("setFenxiangVisible", v); }
NATIVE(void, setHaopingVisible)(JNIEnv *env, jclass cls, jboolean v) { sayFlag("setHaopingVisible", v); }
NATIVE(void, setFirstRechargeVisible)(JNIEnv *env, jclass cls, jboolean v) { sayFlag("setFirstRechargeVisible", v); }
NATIVE(void, setGiftPackageVisible)(JNIEnv *env, jclass cls, jboolean v) { sayFlag("setGiftPackageVisible", v); }

NATIVE(void, setLanguageType)(JNIEnv *env, jclass cls, jint type)
{
	fprintf(stderr, "mypopstar: setLanguageType %d\n", (int) type);
	fflush(stderr);
}

NATIVE(void, showGiftPackage)(JNIEnv *env, jclass cls) { say("showGiftPackage"); }
NATIVE(void, haopingAddGold)(JNIEnv *env, jclass cls) { say("haopingAddGold"); }
NATIVE(void, fenxiangAddGold)(JNIEnv *env, jclass cls) { say("fenxiangAddGold"); }

NATIVE(void, setBannerHeight)(JNIEnv *env, jclass cls, jint height) { bannerHeight = height; }
NATIVE(jint, getBannerHeight)(JNIEnv *env, jclass cls) { return bannerHeight; }
NATIVE(void, setTimeDifficulty)(JNIEnv *env, jclass cls, jfloat d) { timeDifficulty = d; }
NATIVE(jfloat, getTimeDifficulty)(JNIEnv *env, jclass cls) { return timeDifficulty; }
NATIVE(void, setStepDifficulty)(JNIEnv *env, jclass cls, jfloat d) { stepDifficulty = d; }
NATIVE(jfloat, getStepDifficulty)(JNIEnv *env, jclass cls) { return stepDifficulty; }
NATIVE(void, setClassicDifficulty)(JNIEnv *env, jclass cls, jfloat d) { classicDifficulty = d; }
NATIVE(jfloat, getClassicDifficulty)(JNIEnv *env, jclass cls) { return classicDifficulty; }
NATIVE(void, giftPackageSuccess)(JNIEnv *env, jclass cls) { giftPackageBought = JNI_TRUE; }
NATIVE(jboolean, giftPackageState)(JNIEnv *env, jclass cls) { return giftPackageBought; }
