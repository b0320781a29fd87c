// Stand-in for Fabric Loader: a Java agent that starts Mixin and applies the mods' mixins to the game's classes.
package net.fabricmc.loader.impl.launch;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Starts Mixin with the loader's configs and steps the environment to its default phase. It then
 * transforms each class loaded under the game's packages and records which mixins were merged into
 * it.
 */
public final class MixinAgent {
    private static final Set<String> APPLIED = ConcurrentHashMap.newKeySet();

    public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        FabricLoaderImpl.INSTANCE.getMixinConfigs().forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((AgentMixinService) MixinService.getService()).createTransformer();
        MixinExtrasBootstrap.init();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Classes outside net/minecraft and com/mojang/blaze3d pass through untouched,
                // since a null result tells the JVM to keep the original bytes.
                if (className == null || !(className.startsWith("net/minecraft/") || className.startsWith("com/mojang/blaze3d/"))) {
                    return null;
                }
                try {
                    String name = className.replace('/', '.');
                    byte[] result = transformer.transformClassBytes(name, name, bytes);
                    report(name, result);
                    return result;
                } catch (Throwable t) {
                    // The JVM swallows what a transformer throws, so a mixin that cannot apply stops the start here.
                    t.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }

    public static int appliedMixinCount() {
        return APPLIED.size();
    }

    // Mixin marks each member it merged into the class with @MixinMerged(mixin = "<mixin class>").
    private static void report(String name, byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
        Set<String> mixins = new HashSet<>();
        for (MethodNode method : node.methods) {
            for (AnnotationNode annotation : method.visibleAnnotations != null ? method.visibleAnnotations : List.<AnnotationNode>of()) {
                if (annotation.desc.equals("Lorg/spongepowered/asm/mixin/transformer/meta/MixinMerged;")) {
                    mixins.add((String) annotation.values.get(annotation.values.indexOf("mixin") + 1));
                }
            }
        }
        if (!mixins.isEmpty()) {
            APPLIED.addAll(mixins);
            System.out.println("[mixin] " + name + " <- " + mixins.stream().map(mixin -> mixin.substring(mixin.lastIndexOf('.') + 1)).sorted().collect(Collectors.joining(", ")));
        }
    }
}
