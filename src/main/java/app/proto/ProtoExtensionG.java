/*
 * Declares an interface adding no methods or constants beyond those of o_2.
 */
package app.proto;

import dagger.spi.internal.shaded.kotlinx.metadata.internal.protobuf.o_2;

public interface ProtoExtensionG extends o_2 {
}
