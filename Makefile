INC := $(dir $(realpath $(shell which javac)))../include

all:
	javac -d build src/*/java/com/valdanix/pin/*.java
	cc -shared -fPIC -I$(INC) -I$(INC)/linux -o build/libpin.so src/main/c/pin.c

test: all
	rm -f build/mem && truncate -s 29M build/mem
	PIN_MEM=build/mem java -ea -cp build -Djava.library.path=build com.valdanix.pin.PinTest
