// Stand-in for DataFixerUpper's DynamicOps: reads and makes values of one serialized form.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T createString(String value);

    DataResult<String> getStringValue(T input);

    T createBoolean(boolean value);

    DataResult<Boolean> getBooleanValue(T input);
}
