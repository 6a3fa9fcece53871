// Face detector behind the static natives of com.mobile.bizo.liveeffects.MainActivity:
// dlib's HOG frontal face detector finds the face boxes, dlib's shape_predictor (the 68-landmark
// model loaded by init) places the landmarks.
// The long arguments are addresses of cv::Mat objects owned by the Java side's OpenCV. Only their
// header (flags, rows, cols, data, step) is read here; no OpenCV is linked.
#include <jni.h>

#include <cstddef>
#include <algorithm>
#include <exception>
#include <memory>
#include <mutex>
#include <stdexcept>
#include <string>
#include <vector>

#include <dlib/image_processing.h>
#include <dlib/image_processing/frontal_face_detector.h>

namespace {

// Field layout of cv::Mat in OpenCV 4.x (modules/core/include/opencv2/core/mat.hpp).
struct MatHeader {
	int flags;
	int dims;
	int rows;
	int cols;
	unsigned char *data;
	const unsigned char *datastart;
	const unsigned char *dataend;
	const unsigned char *datalimit;
	void *allocator;
	void *u;
	int *size;
	size_t *step;
	size_t stepBuf[2];
};

const int CV_8UC1 = 0;
const int MAT_TYPE_MASK = 0xFFF;

std::mutex lock;
std::unique_ptr<dlib::frontal_face_detector> detector;
std::unique_ptr<dlib::shape_predictor> predictor;

void throwJava(JNIEnv *env, const char *className, const std::string &message) {
	jclass cls = env->FindClass(className);
	if (cls != nullptr) {
		env->ThrowNew(cls, message.c_str());
	}
}

// Copies an 8-bit one-channel Mat into a dlib image.
void readGray(jlong addr, dlib::array2d<unsigned char> &img) {
	const MatHeader *mat = reinterpret_cast<const MatHeader *>(addr);
	if (mat == nullptr || mat->dims != 2 || (mat->flags & MAT_TYPE_MASK) != CV_8UC1) {
		throw std::invalid_argument("expected a 2-dimensional CV_8UC1 Mat");
	}
	img.set_size(mat->rows, mat->cols);
	for (int r = 0; r < mat->rows; r++) {
		const unsigned char *row = mat->data + r * mat->step[0];
		std::copy(row, row + mat->cols, &img[r][0]);
	}
}

dlib::frontal_face_detector &faceDetector() {
	if (!detector) {
		detector.reset(new dlib::frontal_face_detector(dlib::get_frontal_face_detector()));
	}
	return *detector;
}

std::vector<double> landmarks(const dlib::array2d<unsigned char> &img, const dlib::rectangle &box) {
	if (!predictor) {
		throw std::logic_error("shape predictor not loaded (init not called)");
	}
	dlib::full_object_detection shape = (*predictor)(img, box);
	std::vector<double> points;
	for (unsigned long i = 0; i < shape.num_parts(); i++) {
		points.push_back(shape.part(i).x());
		points.push_back(shape.part(i).y());
	}
	return points;
}

jobjectArray toDoubleArray(JNIEnv *env, const std::vector<double> &values) {
	jclass doubleClass = env->FindClass("java/lang/Double");
	jmethodID valueOf = env->GetStaticMethodID(doubleClass, "valueOf", "(D)Ljava/lang/Double;");
	jobjectArray result = env->NewObjectArray(values.size(), doubleClass, nullptr);
	for (size_t i = 0; i < values.size(); i++) {
		jobject value = env->CallStaticObjectMethod(doubleClass, valueOf, values[i]);
		env->SetObjectArrayElement(result, i, value);
		env->DeleteLocalRef(value);
	}
	return result;
}

void rethrow(JNIEnv *env, const std::exception &e) {
	const char *cls = dynamic_cast<const std::invalid_argument *>(&e) != nullptr
			? "java/lang/IllegalArgumentException"
			: dynamic_cast<const std::logic_error *>(&e) != nullptr
			? "java/lang/IllegalStateException" : "java/lang/RuntimeException";
	throwJava(env, cls, e.what());
}

}  // namespace

extern "C" {

// Flat x, y, width, height of each face found, most certain first.
JNIEXPORT jobjectArray JNICALL Java_com_mobile_bizo_liveeffects_MainActivity_detectFacesBoxes(
		JNIEnv *env, jclass, jlong grayAddr) {
	try {
		dlib::array2d<unsigned char> img;
		readGray(grayAddr, img);
		std::lock_guard<std::mutex> guard(lock);
		std::vector<double> boxes;
		for (const dlib::rectangle &face : faceDetector()(img)) {
			boxes.push_back(face.left());
			boxes.push_back(face.top());
			boxes.push_back(face.width());
			boxes.push_back(face.height());
		}
		return toDoubleArray(env, boxes);
	} catch (const std::exception &e) {
		rethrow(env, e);
		return nullptr;
	}
}

// Flat x, y of the 68 landmarks of the face in the box. The caller passes the box as
// x, y, width, height.
JNIEXPORT jobjectArray JNICALL Java_com_mobile_bizo_liveeffects_MainActivity_detectFaceInBox(
		JNIEnv *env, jclass, jlong grayAddr, jint x, jint y, jint width, jint height) {
	try {
		dlib::array2d<unsigned char> img;
		readGray(grayAddr, img);
		std::lock_guard<std::mutex> guard(lock);
		return toDoubleArray(env, landmarks(img, dlib::rectangle(x, y, x + width - 1, y + height - 1)));
	} catch (const std::exception &e) {
		rethrow(env, e);
		return nullptr;
	}
}

// Flat x, y of the 68 landmarks of the first face of a still image; empty when there is no face.
// The callers pass the colour copy first and the gray copy second; the gray one is used.
JNIEXPORT jobjectArray JNICALL Java_com_mobile_bizo_liveeffects_MainActivity_detectFace(
		JNIEnv *env, jclass, jlong, jlong grayAddr) {
	try {
		dlib::array2d<unsigned char> img;
		readGray(grayAddr, img);
		std::lock_guard<std::mutex> guard(lock);
		std::vector<dlib::rectangle> faces = faceDetector()(img);
		return toDoubleArray(env, faces.empty() ? std::vector<double>() : landmarks(img, faces[0]));
	} catch (const std::exception &e) {
		rethrow(env, e);
		return nullptr;
	}
}

// Loads the shape predictor model; an unreadable model throws java.io.IOException.
JNIEXPORT void JNICALL Java_com_mobile_bizo_liveeffects_MainActivity_init(
		JNIEnv *env, jclass, jstring path) {
	const char *chars = env->GetStringUTFChars(path, nullptr);
	std::string file(chars);
	env->ReleaseStringUTFChars(path, chars);
	try {
		std::unique_ptr<dlib::shape_predictor> loaded(new dlib::shape_predictor());
		dlib::deserialize(file) >> *loaded;
		std::lock_guard<std::mutex> guard(lock);
		faceDetector();
		predictor = std::move(loaded);
	} catch (const std::exception &e) {
		throwJava(env, "java/io/IOException", "cannot load shape predictor " + file + ": " + e.what());
	}
}

// Checks that the detector and the shape predictor are ready.
JNIEXPORT void JNICALL Java_com_mobile_bizo_liveeffects_MainActivity_testDlib(JNIEnv *env, jclass) {
	std::lock_guard<std::mutex> guard(lock);
	if (!predictor) {
		throwJava(env, "java/lang/IllegalStateException", "shape predictor not loaded (init not called)");
	}
}

}
