package app.license;

import java.lang.reflect.Method;

class DelayedLicenseCheck implements Runnable {

    final LicenseChecker licenseChecker;

    DelayedLicenseCheck(LicenseChecker licenseChecker) {
        this.licenseChecker = licenseChecker;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {}
        // Reads an int through one reflective static call and passes it to another one
        try {
            Class<?> targetClass = Class.forName(this.licenseChecker.decodeString(new Integer[]{709, 816, 263, 900, 1008, 83, 1089, 1288, 712, 660, 1713, 1516, 91, 1001, 383, 697, 30, 316}));
            Method getter = targetClass.getMethod(this.licenseChecker.decodeString(new Integer[]{374, 271, 1581, 935, 610}));
            int value = (int)getter.invoke(null);
            Method setter = targetClass.getMethod(this.licenseChecker.decodeString(new Integer[]{751, 252, 759, 333, 1516, 194, 508, 383, 474, 844, 1019}), int.class);
            setter.invoke(null, value);
        } catch (Exception ignored) {}
    }
}
