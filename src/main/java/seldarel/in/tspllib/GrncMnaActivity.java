package seldarel.in.tspllib;

// The form screen (tskActvCnstr) under the name that the menus use.
public class GrncMnaActivity extends tskActvCnstr {
}
