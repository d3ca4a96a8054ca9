/* libpin: Pin's natives, on the sunxi PIO registers in /dev/mem or $PIN_MEM. */
#include <jni.h>
#include <fcntl.h>
#include <stdlib.h>
#include <unistd.h>
#include <sys/mman.h>

static char *map = MAP_FAILED;

static jint field(JNIEnv *env, jstring name, int off, int bits, jint *val)
{
    const char *s = (*env)->GetStringUTFChars(env, name, NULL);
    char *end = "x";
    int port = s[0] == 'P' ? s[1] - 'A' : -1, ret = -1;
    unsigned long num = (unsigned) port < 9 && s[2] - '0' < 10u ? strtoul(s + 2, &end, 10) : 0;
    unsigned mask = (1u << bits) - 1, shift = num * bits % 32;
    if (map == MAP_FAILED)
    {
        int fd = open(getenv("PIN_MEM") ?: "/dev/mem", O_RDWR);
        map = mmap(NULL, 4096, PROT_READ | PROT_WRITE, MAP_SHARED, fd, 0x01C20000);
        close(fd);
    }
    if (map != MAP_FAILED && !*end && num < 32 && (!val || (unsigned) *val <= mask))
    {
        volatile unsigned *reg = (unsigned *) (map + 0x800 + port * 0x24 + off) + num * bits / 32;
        ret = val ? (*reg = (*reg & ~(mask << shift)) | *val << shift, 0) : *reg >> shift & mask;
    }
    (*env)->ReleaseStringUTFChars(env, name, s);
    return ret;
}

#define PAIR(F, off, bits) \
jint Java_com_valdanix_pin_Pin_set##F(JNIEnv *e, jclass c, jstring p, jint v) { return field(e, p, off, bits, &v); } \
jint Java_com_valdanix_pin_Pin_get##F(JNIEnv *e, jclass c, jstring p) { return field(e, p, off, bits, NULL); }

PAIR(Func, 0x00, 4)
PAIR(Data, 0x10, 1)
PAIR(Dlevel, 0x14, 2)
PAIR(Pull, 0x1C, 2)
