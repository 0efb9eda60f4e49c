/*
 * Rebuilds the spawn placement check of SpawnerAnimalsTFC as that class loads, so creatures spawn
 * only in dimension 0 and only where the new rules allow. transform returns every other class
 * unchanged. patchClassASM parses the class, rebuilds the body of each method with the target name
 * and writes the class again with maxima and frames recomputed. The new body picks a branch by the
 * creature type's material. Water creatures need liquid at and below the spot and no normal cube
 * above. All others need a solid, spawnable, non-bedrock block below, no normal cube and no liquid
 * at the spot, and no normal cube above.
 */
package taeo.ttfcapi.asm;

import java.util.Iterator;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

public class SpawnerDisableTransformer extends TAPITransformer {
    @Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
        if (name.equals("com.bioxx.tfc.WorldGen.SpawnerAnimalsTFC")) {
            return patchClassASM(name, basicClass);
        }
        return basicClass;
    }

    /**
     * Matches the target by its plain name, not through a TAPITransformer constant, and without
     * checking the descriptor. The new body reads slot 0 as the creature type and slot 1 as the
     * world, so it fits a static method taking the creature type, the world and x, y, z.
     */
    public byte[] patchClassASM(String name, byte[] basicClass) {

        String targetMethod = "canCreatureTypeSpawnAtLocation";

        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(basicClass);
        classReader.accept(classNode, 0);
        // search for methods to patch
        Iterator<MethodNode> methods = classNode.methods.iterator();
        while (methods.hasNext()) {
            MethodNode meth = methods.next();
            if (meth.name.equals(targetMethod)) {
                // Clearing removes the old instructions, and each visit call that follows appends
                // to the same list, so the replacement body is built in the order written.
                meth.instructions.clear();
                meth.visitCode();
                Label l0 = new Label();
                meth.visitLabel(l0);
                // Any dimension id other than 0 returns false at once; only dimension 0 jumps to
                // l1 and reaches the checks below.
                meth.visitVarInsn(ALOAD, 1);
                meth.visitFieldInsn(GETFIELD, "net/minecraft/world/World", TAPITransformer.world_provider_field, "Lnet/minecraft/world/WorldProvider;");
                meth.visitFieldInsn(GETFIELD, "net/minecraft/world/WorldProvider", TAPITransformer.worldProvider_dimensionID_field, "I");
                Label l1 = new Label();
                meth.visitJumpInsn(IFEQ, l1);
                Label l2 = new Label();
                meth.visitLabel(l2);
                meth.visitInsn(ICONST_0);
                meth.visitInsn(IRETURN);
                meth.visitLabel(l1);
                meth.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
                // The creature material is compared with Material's water object by reference. A
                // match runs the water branch that follows, and any other material jumps to l3 for
                // the ground checks.
                meth.visitVarInsn(ALOAD, 0);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/entity/EnumCreatureType", TAPITransformer.entity_getCreatureMaterial_method, "()Lnet/minecraft/block/material/Material;", false);
                meth.visitFieldInsn(GETSTATIC, "net/minecraft/block/material/Material", TAPITransformer.material_water_field, "Lnet/minecraft/block/material/Material;");
                Label l3 = new Label();
                meth.visitJumpInsn(IF_ACMPNE, l3);
                Label l4 = new Label();
                meth.visitLabel(l4);
                // Water branch: the blocks at y and y - 1 must both have a liquid material, and
                // the block at y + 1 must not be a normal cube. Any failed test jumps to l5, which
                // pushes 0. For example, at y = 60 it checks 60 and 59 for liquid and 61 for a
                // normal cube.
                meth.visitVarInsn(ALOAD, 1);
                meth.visitVarInsn(ILOAD, 2);
                meth.visitVarInsn(ILOAD, 3);
                meth.visitVarInsn(ILOAD, 4);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/world/World", TAPITransformer.world_GetBlock_method, "(III)Lnet/minecraft/block/Block;", false);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/block/Block", TAPITransformer.block_getMaterial_method, "()Lnet/minecraft/block/material/Material;", false);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/block/material/Material", TAPITransformer.material_isLiquid_method, "()Z", false);
                Label l5 = new Label();
                meth.visitJumpInsn(IFEQ, l5);
                meth.visitVarInsn(ALOAD, 1);
                meth.visitVarInsn(ILOAD, 2);
                meth.visitVarInsn(ILOAD, 3);
                meth.visitInsn(ICONST_1);
                meth.visitInsn(ISUB);
                meth.visitVarInsn(ILOAD, 4);
                Label l6 = new Label();
                meth.visitLabel(l6);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/world/World", TAPITransformer.world_GetBlock_method, "(III)Lnet/minecraft/block/Block;", false);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/block/Block", TAPITransformer.block_getMaterial_method, "()Lnet/minecraft/block/material/Material;", false);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/block/material/Material", TAPITransformer.material_isLiquid_method, "()Z", false);
                meth.visitJumpInsn(IFEQ, l5);
                meth.visitVarInsn(ALOAD, 1);
                meth.visitVarInsn(ILOAD, 2);
                meth.visitVarInsn(ILOAD, 3);
                meth.visitInsn(ICONST_1);
                meth.visitInsn(IADD);
                meth.visitVarInsn(ILOAD, 4);
                Label l7 = new Label();
                meth.visitLabel(l7);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/world/World", TAPITransformer.world_GetBlock_method, "(III)Lnet/minecraft/block/Block;", false);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/block/Block", TAPITransformer.block_isNormalCube_method, "()Z", false);
                meth.visitJumpInsn(IFNE, l5);
                // Both outcomes push one int and meet at l8, which is why that frame records a
                // single INTEGER on the stack before the shared IRETURN.
                meth.visitInsn(ICONST_1);
                Label l8 = new Label();
                meth.visitJumpInsn(GOTO, l8);
                meth.visitLabel(l5);
                meth.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
                meth.visitInsn(ICONST_0);
                meth.visitLabel(l8);
                meth.visitFrame(Opcodes.F_SAME1, 0, null, 1, new Object[]{Opcodes.INTEGER});
                meth.visitInsn(IRETURN);
                meth.visitLabel(l3);
                meth.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
                // Ground branch: the block below, at y - 1, must pass World's static
                // solid-top-surface check, or the method returns false.
                meth.visitVarInsn(ALOAD, 1);
                meth.visitVarInsn(ILOAD, 2);
                meth.visitVarInsn(ILOAD, 3);
                meth.visitInsn(ICONST_1);
                meth.visitInsn(ISUB);
                meth.visitVarInsn(ILOAD, 4);
                meth.visitMethodInsn(INVOKESTATIC, "net/minecraft/world/World", TAPITransformer.world_solidTopSurface_method, "(Lnet/minecraft/world/IBlockAccess;III)Z", false);
                Label l9 = new Label();
                meth.visitJumpInsn(IFNE, l9);
                Label l10 = new Label();
                meth.visitLabel(l10);
                meth.visitInsn(ICONST_0);
                meth.visitInsn(IRETURN);
                meth.visitLabel(l9);
                meth.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
                meth.visitVarInsn(ALOAD, 1);
                meth.visitVarInsn(ILOAD, 2);
                meth.visitVarInsn(ILOAD, 3);
                meth.visitInsn(ICONST_1);
                meth.visitInsn(ISUB);
                meth.visitVarInsn(ILOAD, 4);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/world/World", TAPITransformer.world_GetBlock_method, "(III)Lnet/minecraft/block/Block;", false);
                // Keeps the block below in local 5 so the spawn test and the bedrock comparison
                // can reuse it without another lookup.
                meth.visitVarInsn(ASTORE, 5);
                Label l11 = new Label();
                meth.visitLabel(l11);
                // spawnBlock, in local 6, is true only when that block is non-null and its own
                // canCreatureSpawn accepts this creature type at (x, y - 1, z).
                meth.visitVarInsn(ALOAD, 5);
                Label l12 = new Label();
                meth.visitJumpInsn(IFNULL, l12);
                meth.visitVarInsn(ALOAD, 5);
                meth.visitVarInsn(ALOAD, 0);
                meth.visitVarInsn(ALOAD, 1);
                meth.visitVarInsn(ILOAD, 2);
                meth.visitVarInsn(ILOAD, 3);
                meth.visitInsn(ICONST_1);
                meth.visitInsn(ISUB);
                meth.visitVarInsn(ILOAD, 4);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/block/Block", TAPITransformer.block_canCreatureSpawn_method, "(Lnet/minecraft/entity/EnumCreatureType;Lnet/minecraft/world/IBlockAccess;III)Z", false);
                meth.visitJumpInsn(IFEQ, l12);
                meth.visitInsn(ICONST_1);
                Label l13 = new Label();
                meth.visitJumpInsn(GOTO, l13);
                meth.visitLabel(l12);
                // F_APPEND records the new Block local for the path that reaches l12. l13 then
                // joins the 0 and 1 paths with one int on the stack, which is stored into local 6.
                meth.visitFrame(Opcodes.F_APPEND, 1, new Object[]{"net/minecraft/block/Block"}, 0, null);
                meth.visitInsn(ICONST_0);
                meth.visitLabel(l13);
                meth.visitFrame(Opcodes.F_SAME1, 0, null, 1, new Object[]{Opcodes.INTEGER});
                meth.visitVarInsn(ISTORE, 6);
                Label l14 = new Label();
                meth.visitLabel(l14);
                // Returns true only if spawnBlock holds, the block below is not the bedrock block
                // (compared by reference), the block at the spot is neither a normal cube nor
                // liquid, and the block above is not a normal cube. Any failure jumps to l15 and
                // returns false. At (100, 70, -20) the checks touch y 69 below, 70 at the spot and
                // 71 above.
                meth.visitVarInsn(ILOAD, 6);
                Label l15 = new Label();
                meth.visitJumpInsn(IFEQ, l15);
                meth.visitVarInsn(ALOAD, 5);
                meth.visitFieldInsn(GETSTATIC, "net/minecraft/init/Blocks", TAPITransformer.block_bedrock_field, "Lnet/minecraft/block/Block;");
                meth.visitJumpInsn(IF_ACMPEQ, l15);
                meth.visitVarInsn(ALOAD, 1);
                meth.visitVarInsn(ILOAD, 2);
                meth.visitVarInsn(ILOAD, 3);
                meth.visitVarInsn(ILOAD, 4);
                Label l16 = new Label();
                meth.visitLabel(l16);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/world/World", TAPITransformer.world_GetBlock_method, "(III)Lnet/minecraft/block/Block;", false);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/block/Block", TAPITransformer.block_isNormalCube_method, "()Z", false);
                meth.visitJumpInsn(IFNE, l15);
                meth.visitVarInsn(ALOAD, 1);
                meth.visitVarInsn(ILOAD, 2);
                meth.visitVarInsn(ILOAD, 3);
                meth.visitVarInsn(ILOAD, 4);
                Label l17 = new Label();
                meth.visitLabel(l17);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/world/World", TAPITransformer.world_GetBlock_method, "(III)Lnet/minecraft/block/Block;", false);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/block/Block", TAPITransformer.block_getMaterial_method, "()Lnet/minecraft/block/material/Material;", false);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/block/material/Material", TAPITransformer.material_isLiquid_method, "()Z", false);
                meth.visitJumpInsn(IFNE, l15);
                meth.visitVarInsn(ALOAD, 1);
                meth.visitVarInsn(ILOAD, 2);
                meth.visitVarInsn(ILOAD, 3);
                meth.visitInsn(ICONST_1);
                meth.visitInsn(IADD);
                meth.visitVarInsn(ILOAD, 4);
                Label l18 = new Label();
                meth.visitLabel(l18);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/world/World", TAPITransformer.world_GetBlock_method, "(III)Lnet/minecraft/block/Block;", false);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/block/Block", TAPITransformer.block_isNormalCube_method, "()Z", false);
                meth.visitJumpInsn(IFNE, l15);
                meth.visitInsn(ICONST_1);
                Label l19 = new Label();
                meth.visitJumpInsn(GOTO, l19);
                meth.visitLabel(l15);
                // At l15 the int local in slot 6 is appended to the frame, and the F_SAME1 at l19
                // merges the pushed result from both paths.
                meth.visitFrame(Opcodes.F_APPEND, 1, new Object[]{Opcodes.INTEGER}, 0, null);
                meth.visitInsn(ICONST_0);
                meth.visitLabel(l19);
                meth.visitFrame(Opcodes.F_SAME1, 0, null, 1, new Object[]{Opcodes.INTEGER});
                meth.visitInsn(IRETURN);
                Label l20 = new Label();
                meth.visitLabel(l20);
                // These local variable entries only name slots for debuggers; they do not change
                // how the body runs.
                meth.visitLocalVariable("b", "Lnet/minecraft/block/Block;", null, l11, l20, 5);
                meth.visitLocalVariable("spawnBlock", "Z", null, l14, l20, 6);
                meth.visitLocalVariable("par0EnumCreatureType", "Lnet/minecraft/entity/EnumCreatureType;", null, l0, l20, 0);
                meth.visitLocalVariable("par1World", "Lnet/minecraft/world/World;", null, l0, l20, 1);
                meth.visitLocalVariable("par2", "I", null, l0, l20, 2);
                meth.visitLocalVariable("par3", "I", null, l0, l20, 3);
                meth.visitLocalVariable("par4", "I", null, l0, l20, 4);
                // Six is the deepest stack, reached while building the canCreatureSpawn arguments:
                // block, type, world, x, then y and 1 before ISUB. The seven locals are the five
                // parameters plus b and spawnBlock.
                meth.visitMaxs(6, 7);
                meth.visitEnd();

            }

        }
        // The writer recomputes maxima and frames from the rebuilt instructions, replacing the
        // values passed to visitMaxs and visitFrame above.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        return writer.toByteArray();
    }
}
