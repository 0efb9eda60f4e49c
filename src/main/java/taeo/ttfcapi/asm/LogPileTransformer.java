/*
 * Rewrites two log pile classes as they load. The slot's item check is replaced so it accepts
 * stacks whose item is an ItemLogs. The block's activation method is replaced with a body that
 * opens a GUI unless the player holds logs. transform chooses the patch by the untransformed class
 * name and returns every other class's bytes unchanged. Each patch parses the bytes into a
 * ClassNode, rebuilds the matching methods in place and serializes the node again with a writer
 * that recomputes stack sizes and frames.
 */
package taeo.ttfcapi.asm;

import java.util.Iterator;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

public class LogPileTransformer extends TAPITransformer {
    @Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
        switch (name) {
            case "com.bioxx.tfc.Containers.Slots.SlotLogPile":
                return fixSlot(name, basicClass);
            case "com.bioxx.tfc.Blocks.BlockLogPile":
                return fixRightClick(name, basicClass);
            default:
                return basicClass;
        }
    }

    /**
     * Rewrites every method whose name equals the stored isItemValid name, whatever its
     * descriptor. A MethodNode is itself a method visitor, so after the clear each visit call
     * appends a new instruction to the same list.
     */
    private byte[] fixSlot(String name, byte[] basicClass) {
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(basicClass);
        classReader.accept(classNode, 0);
        // search for methods to patch
        Iterator<MethodNode> methods = classNode.methods.iterator();
        while (methods.hasNext()) {
            MethodNode meth = methods.next();

            if (meth.name.equals(TAPITransformer.slot_isItemValid_method)) {


                meth.instructions.clear();
                meth.visitCode();
                Label l0 = new Label();
                meth.visitLabel(l0);
                meth.visitLineNumber(21, l0);
                // Slot 1 holds the stack argument. The result of getItem is tested with
                // instanceof, and that 0 or 1 is returned as the boolean.
                meth.visitVarInsn(ALOAD, 1);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/item/ItemStack", TAPITransformer.itemStack_getItem_method, "()Lnet/minecraft/item/Item;", false);
                meth.visitTypeInsn(INSTANCEOF, "com/bioxx/tfc/Items/ItemLogs");
                meth.visitInsn(IRETURN);
                Label l1 = new Label();
                meth.visitLabel(l1);
                meth.visitLocalVariable("this", "Lcom/bioxx/tfc/Containers/Slots/SlotLogPile;", null, l0, l1, 0);
                meth.visitLocalVariable("itemstack", "Lnet/minecraft/item/ItemStack;", null, l0, l1, 1);
                // One stack slot and two locals (this and the stack); the COMPUTE_MAXS writer
                // below recomputes these values anyway.
                meth.visitMaxs(1, 2);
                meth.visitEnd();
            }
        }
        // With COMPUTE_FRAMES the writer derives the stack map frames from the rebuilt code,
        // replacing any frames given through visitFrame.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        return writer.toByteArray();
    }

    /**
     * The new body reads the world from slot 1, the coordinates from slots 2 to 4 and the player
     * from slot 5. It keeps the held stack in slot 10, the first slot past the four remaining
     * parameters in slots 6 to 9.
     */
    private byte[] fixRightClick(String name, byte[] basicClass) {

        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(basicClass);
        classReader.accept(classNode, 0);
        // search for methods to patch
        Iterator<MethodNode> methods = classNode.methods.iterator();
        while (methods.hasNext()) {
            MethodNode meth = methods.next();

            if (meth.name.equals(TAPITransformer.block_onBlockActivated_method)) {

                meth.instructions.clear();
                meth.visitCode();
                Label l0 = new Label();
                meth.visitLabel(l0);
                meth.visitLineNumber(61, l0);
                // On a remote world the method returns true at once and never looks at the tile
                // entity.
                meth.visitVarInsn(ALOAD, 1);
                meth.visitFieldInsn(GETFIELD, "net/minecraft/world/World", TAPITransformer.world_isRemote_field, "Z");
                Label l1 = new Label();
                meth.visitJumpInsn(IFEQ, l1);
                Label l2 = new Label();
                meth.visitLabel(l2);
                meth.visitLineNumber(63, l2);
                meth.visitInsn(ICONST_1);
                meth.visitInsn(IRETURN);
                meth.visitLabel(l1);
                meth.visitLineNumber(67, l1);
                meth.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
                meth.visitVarInsn(ALOAD, 1);
                meth.visitVarInsn(ILOAD, 2);
                meth.visitVarInsn(ILOAD, 3);
                meth.visitVarInsn(ILOAD, 4);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/world/World", TAPITransformer.world_getTileEntity_method, "(III)Lnet/minecraft/tileentity/TileEntity;", false);
                // The tile entity is cast, which throws if it is some other type, and then only
                // tested for null; it is never stored.
                meth.visitTypeInsn(CHECKCAST, "com/bioxx/tfc/TileEntities/TELogPile");
                Label l3 = new Label();
                meth.visitJumpInsn(IFNULL, l3);
                Label l4 = new Label();
                meth.visitLabel(l4);
                meth.visitLineNumber(71, l4);
                // Stores the held stack in local 10 so it can be null-checked and then read again.
                meth.visitVarInsn(ALOAD, 5);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/entity/player/EntityPlayer", TAPITransformer.entityPlayer_getCurrentEquippedItem_method, "()Lnet/minecraft/item/ItemStack;", false);
                meth.visitVarInsn(ASTORE, 10);
                Label l5 = new Label();
                meth.visitLabel(l5);
                meth.visitLineNumber(73, l5);
                meth.visitVarInsn(ALOAD, 10);
                Label l6 = new Label();
                meth.visitJumpInsn(IFNULL, l6);
                meth.visitVarInsn(ALOAD, 10);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/item/ItemStack", TAPITransformer.itemStack_getItem_method, "()Lnet/minecraft/item/Item;", false);
                meth.visitTypeInsn(INSTANCEOF, "com/bioxx/tfc/Items/ItemLogs");
                // A held stack whose item is an ItemLogs falls through to return false, reporting
                // the click as unhandled. An empty hand or any other item jumps on to open the
                // GUI.
                meth.visitJumpInsn(IFEQ, l6);
                Label l7 = new Label();
                meth.visitLabel(l7);
                meth.visitLineNumber(75, l7);
                meth.visitInsn(ICONST_0);
                meth.visitInsn(IRETURN);
                meth.visitLabel(l6);
                meth.visitLineNumber(79, l6);
                // The frame at l6 adds the ItemStack local. The F_CHOP at l3 drops it again
                // because the null tile entity path reaches l3 before slot 10 is ever stored.
                meth.visitFrame(Opcodes.F_APPEND, 1, new Object[]{"net/minecraft/item/ItemStack"}, 0, null);
                // Calls openGui with the TerraFirmaCraft instance, GUI id 0 and the block's world
                // and coordinates, then returns true.
                meth.visitVarInsn(ALOAD, 5);
                meth.visitFieldInsn(GETSTATIC, "com/bioxx/tfc/TerraFirmaCraft", "instance", "Lcom/bioxx/tfc/TerraFirmaCraft;");
                meth.visitInsn(ICONST_0);
                meth.visitVarInsn(ALOAD, 1);
                meth.visitVarInsn(ILOAD, 2);
                meth.visitVarInsn(ILOAD, 3);
                meth.visitVarInsn(ILOAD, 4);
                meth.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/entity/player/EntityPlayer", TAPITransformer.entityPlayer_openGui_method, "(Ljava/lang/Object;ILnet/minecraft/world/World;III)V", false);
                Label l8 = new Label();
                meth.visitLabel(l8);
                meth.visitLineNumber(81, l8);
                meth.visitInsn(ICONST_1);
                meth.visitInsn(IRETURN);
                meth.visitLabel(l3);
                meth.visitLineNumber(83, l3);
                meth.visitFrame(Opcodes.F_CHOP, 1, null, 0, null);
                meth.visitInsn(ICONST_0);
                meth.visitInsn(IRETURN);
                Label l9 = new Label();
                meth.visitLabel(l9);
                // These local variable entries are debug information only: they name slots for
                // debuggers and do not change behaviour.
                meth.visitLocalVariable("is", "Lnet/minecraft/item/ItemStack;", null, l5, l3, 10);
                meth.visitLocalVariable("this", "Lcom/bioxx/tfc/Blocks/BlockLogPile;", null, l0, l9, 0);
                meth.visitLocalVariable("world", "Lnet/minecraft/world/World;", null, l0, l9, 1);
                meth.visitLocalVariable("i", "I", null, l0, l9, 2);
                meth.visitLocalVariable("j", "I", null, l0, l9, 3);
                meth.visitLocalVariable("k", "I", null, l0, l9, 4);
                meth.visitLocalVariable("entityplayer", "Lnet/minecraft/entity/player/EntityPlayer;", null, l0, l9, 5);
                meth.visitLocalVariable("par6", "I", null, l0, l9, 6);
                meth.visitLocalVariable("par7", "F", null, l0, l9, 7);
                meth.visitLocalVariable("par8", "F", null, l0, l9, 8);
                meth.visitLocalVariable("par9", "F", null, l0, l9, 9);
                // Seven stack slots cover the openGui call (player, instance, id, world, i, j, k),
                // and eleven locals cover slots 0 to 10.
                meth.visitMaxs(7, 11);
                meth.visitEnd();

            }
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        return writer.toByteArray();
    }
}
