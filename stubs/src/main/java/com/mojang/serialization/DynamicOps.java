// Stand-in for DataFixerUpper's DynamicOps: reads and makes values of one serialized form.
package com.mojang.serialization;

public interface DynamicOps<T> {

    DataResult<String> getStringValue(T input);

    DataResult<Boolean> getBooleanValue(T input);
}
